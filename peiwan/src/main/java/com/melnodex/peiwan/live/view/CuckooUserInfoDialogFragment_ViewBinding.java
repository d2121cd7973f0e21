/*
 * Connects each bound field of CuckooUserInfoDialogFragment to its view in the inflated layout and
 * forwards clicks on the three action layouts to onViewClicked. Each lookup is a required one, and
 * the description string passed with it names the field (and method) in the error raised when the
 * id is missing or the view has a different type. The three clickable views are kept in fields so
 * unbind can remove their listeners. unbind nulls every field it set, and a second call throws.
 */
package com.melnodex.peiwan.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CuckooUserInfoDialogFragment_ViewBinding implements Unbinder {
  private CuckooUserInfoDialogFragment target;

  /**
   * Keep the follow, private-letter and home-page layout views, in that order, so unbind can clear
   * their listeners.
   */
  private View view7f0902ae;

  private View view7f090636;

  private View view7f09034d;

  public CuckooUserInfoDialogFragment_ViewBinding(final CuckooUserInfoDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time rather than later with a null field when the layout lacks the
    // id or holds another view type.
    target.userHeadImage = Utils.findRequiredViewAsType(source, R.id.user_head_image, "field 'userHeadImage'", CircleImageView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", ImageView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    target.userAuth = Utils.findRequiredViewAsType(source, R.id.user_auth, "field 'userAuth'", ImageView.class);
    target.userSign = Utils.findRequiredViewAsType(source, R.id.user_sign, "field 'userSign'", TextView.class);
    target.userFollowNum = Utils.findRequiredViewAsType(source, R.id.user_follow_num, "field 'userFollowNum'", TextView.class);
    target.userFansNum = Utils.findRequiredViewAsType(source, R.id.user_fans_num, "field 'userFansNum'", TextView.class);
    target.userSendCoinNum = Utils.findRequiredViewAsType(source, R.id.user_send_coin_num, "field 'userSendCoinNum'", TextView.class);
    target.userReceiveCoinNum = Utils.findRequiredViewAsType(source, R.id.user_receive_coin_num, "field 'userReceiveCoinNum'", TextView.class);
    target.tvAddFollow = Utils.findRequiredViewAsType(source, R.id.tv_add_follow, "field 'tvAddFollow'", TextView.class);
    // Find and cast are split so the same view can be both stored in the field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.follow_layout, "field 'followLayout' and method 'onViewClicked'");
    target.followLayout = Utils.castView(view, R.id.follow_layout, "field 'followLayout'", RelativeLayout.class);
    view7f0902ae = view;
    // The debouncing listener drops quick repeat taps, so one tap sends at most one follow request
    // or page jump; it passes the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_letter_layout, "field 'privateLetterLayout' and method 'onViewClicked'");
    target.privateLetterLayout = Utils.castView(view, R.id.private_letter_layout, "field 'privateLetterLayout'", RelativeLayout.class);
    view7f090636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_layout, "field 'homePageLayout' and method 'onViewClicked'");
    target.homePageLayout = Utils.castView(view, R.id.home_page_layout, "field 'homePageLayout'", RelativeLayout.class);
    view7f09034d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
    target.outMoneyTv = Utils.findRequiredViewAsType(source, R.id.out_money_tv, "field 'outMoneyTv'", TextView.class);
    target.inMoneyTv = Utils.findRequiredViewAsType(source, R.id.in_money_tv, "field 'inMoneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CuckooUserInfoDialogFragment target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeadImage = null;
    target.userSex = null;
    target.userAddress = null;
    target.userLevel = null;
    target.userId = null;
    target.userAuth = null;
    target.userSign = null;
    target.userFollowNum = null;
    target.userFansNum = null;
    target.userSendCoinNum = null;
    target.userReceiveCoinNum = null;
    target.tvAddFollow = null;
    target.followLayout = null;
    target.privateLetterLayout = null;
    target.homePageLayout = null;
    target.userNickname = null;
    target.outMoneyTv = null;
    target.inMoneyTv = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, which would
    // otherwise stay reachable from the views.
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
    view7f090636.setOnClickListener(null);
    view7f090636 = null;
    view7f09034d.setOnClickListener(null);
    view7f09034d = null;
  }
}
