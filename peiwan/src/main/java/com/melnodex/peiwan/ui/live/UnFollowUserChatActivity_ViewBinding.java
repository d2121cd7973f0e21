/*
 * Looks up the views of an UnFollowUserChatActivity layout, stores them in the activity's fields,
 * and routes the clicks of six views to the activity's single onClick method. The constructors do
 * every lookup eagerly, so a missing id or a view of the wrong type fails at bind time rather than
 * when the field is first used. unbind reverses this work. It clears every field it set, detaches
 * the six listeners and then hands over to the base binding, and it may run only once per
 * instance.
 */
package com.melnodex.peiwan.ui.live;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnenor.common.level.UserInfoLabelView;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.melnodex.peiwan.chat.ChatView;
import com.melnodex.peiwan.widget.UserDefaultInfoView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class UnFollowUserChatActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity's fields. unbind sets it to null, which also marks this
   * binding as spent.
   */
  private UnFollowUserChatActivity target;

  /**
   * Each of these six fields holds a view that got a click listener, so unbind can detach it
   * later. Three of them (close, attention, close_user_info) have no matching field on the
   * activity.
   */
  private View userInfoRlClickView;
  private View attributeTvClickView;
  private View bestFriendRlClickView;
  private View closeClickView;
  private View attentionClickView;
  private View closeUserInfoClickView;

  /**
   * Binds against the window's decor view, so lookups search the activity's whole view tree. The
   * window must already hold the content view when this runs.
   */
  public UnFollowUserChatActivity_ViewBinding(UnFollowUserChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnFollowUserChatActivity_ViewBinding(final UnFollowUserChatActivity target, View source) {
    // The base binding runs first, so its own views are bound before this class's.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class. The
    // quoted text names the field in that error.
    target.homePageWallpaper = Utils.findRequiredViewAsType(source, R.id.home_page_wallpaper, "field 'homePageWallpaper'", Banner.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.user_default_view = Utils.findRequiredViewAsType(source, R.id.user_default_view, "field 'user_default_view'", UserDefaultInfoView.class);
    target.user_avater = Utils.findRequiredViewAsType(source, R.id.user_avater, "field 'user_avater'", CircleImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
    // Clickable views are found as plain views first, so the same reference can be cast into the
    // field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.top_user_info_ll, "field 'userInfoRl' and method 'onClick'");
    target.userInfoRl = Utils.castView(view, R.id.top_user_info_ll, "field 'userInfoRl'", RelativeLayout.class);
    userInfoRlClickView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been re-enabled, so a quick double tap calls onClick once. onClick receives the tapped view
    // and must tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chat_view = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'chat_view'", ChatView.class);
    view = Utils.findRequiredView(source, R.id.is_attributr_tv, "field 'attributeTv' and method 'onClick'");
    target.attributeTv = Utils.castView(view, R.id.is_attributr_tv, "field 'attributeTv'", TextView.class);
    attributeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avater_top, "field 'topUserAvatar'", CircleImageView.class);
    target.topUserNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname_top, "field 'topUserNickname'", TextView.class);
    target.topUserSign = Utils.findRequiredViewAsType(source, R.id.user_sign_top, "field 'topUserSign'", TextView.class);
    target.topUserLocation = Utils.findRequiredViewAsType(source, R.id.user_location_top, "field 'topUserLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_best_friend_rl, "field 'bestFriendRl' and method 'onClick'");
    target.bestFriendRl = Utils.castView(view, R.id.user_best_friend_rl, "field 'bestFriendRl'", RelativeLayout.class);
    bestFriendRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bestFriendTv = Utils.findRequiredViewAsType(source, R.id.user_best_friend_tv, "field 'bestFriendTv'", TextView.class);
    target.chatWithBacRl = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'chatWithBacRl'", RelativeLayout.class);
    target.userSexAgeView = Utils.findRequiredViewAsType(source, R.id.sex_age_usa, "field 'userSexAgeView'", UserInfoLabelView.class);
    // Bound for its click only, so nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention, "method 'onClick'");
    attentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_user_info, "method 'onClick'");
    closeUserInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnFollowUserChatActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePageWallpaper = null;
    target.tvUserName = null;
    target.user_default_view = null;
    target.user_avater = null;
    target.content = null;
    target.bg = null;
    target.userInfoRl = null;
    target.chat_view = null;
    target.attributeTv = null;
    target.topUserAvatar = null;
    target.topUserNickname = null;
    target.topUserSign = null;
    target.topUserLocation = null;
    target.bestFriendRl = null;
    target.bestFriendTv = null;
    target.chatWithBacRl = null;
    target.userSexAgeView = null;

    // Listeners are removed so these views no longer call back into the activity after unbind.
    userInfoRlClickView.setOnClickListener(null);
    userInfoRlClickView = null;
    attributeTvClickView.setOnClickListener(null);
    attributeTvClickView = null;
    bestFriendRlClickView.setOnClickListener(null);
    bestFriendRlClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    attentionClickView.setOnClickListener(null);
    attentionClickView = null;
    closeUserInfoClickView.setOnClickListener(null);
    closeUserInfoClickView = null;

    // The base class unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
