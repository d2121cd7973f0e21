/*
 * Wires a VideoLineActivity to its layout. The constructor looks up each view by resource id,
 * stores it in the matching field of the activity, and hooks two clickable views to the activity's
 * onClick through debouncing listeners. It keeps its own target reference and the two clickable
 * views so that unbind can later null every field and detach both listeners, then let the base
 * binding clear its part. Construction needs the activity's content view to exist already, and
 * unbind may run only once.
 */
package com.melnodex.peiwan.videoline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tillusory.tiui.TiPanelLayout;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.melnodex.peiwan.widget.GiftAnimationContentView;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoLineActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private VideoLineActivity target;

  /**
   * Held only so unbind can remove the click listener from the say_rl view.
   */
  private View sayRlView;

  private View videoChatCloseIvView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window.
   */
  public VideoLineActivity_ViewBinding(VideoLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoLineActivity_ViewBinding(VideoLineActivity target, View source) {
    // The base binding runs first, so the base class's own views are bound before this class binds
    // its fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.video_chat_small = Utils.findRequiredViewAsType(source, R.id.video_chat_small, "field 'video_chat_small'", FrameLayout.class);
    target.smallVideoViewBac = Utils.findRequiredViewAsType(source, R.id.video_chat_small_bac, "field 'smallVideoViewBac'", FrameLayout.class);
    target.fl_video_chat_big = Utils.findRequiredViewAsType(source, R.id.video_chat_big, "field 'fl_video_chat_big'", FrameLayout.class);
    target.flBigVideoViewBac = Utils.findRequiredViewAsType(source, R.id.video_chat_big_bac, "field 'flBigVideoViewBac'", FrameLayout.class);
    target.ivCloseVideo = Utils.findRequiredViewAsType(source, R.id.close_video_chat, "field 'ivCloseVideo'", ImageView.class);
    target.ivCutCamera = Utils.findRequiredViewAsType(source, R.id.videochat_switch, "field 'ivCutCamera'", ImageView.class);
    target.ivIsSoundOut = Utils.findRequiredViewAsType(source, R.id.videochat_voice, "field 'ivIsSoundOut'", ImageView.class);
    target.ivVideoGift = Utils.findRequiredViewAsType(source, R.id.videochat_gift, "field 'ivVideoGift'", ImageView.class);
    target.mGiftAnimationContentView = Utils.findRequiredViewAsType(source, R.id.ll_gift_content, "field 'mGiftAnimationContentView'", GiftAnimationContentView.class);
    target.tv_chat_unit_price = Utils.findRequiredViewAsType(source, R.id.videochat_unit_price, "field 'tv_chat_unit_price'", TextView.class);
    target.videoChatTimer = Utils.findRequiredViewAsType(source, R.id.videochat_timer, "field 'videoChatTimer'", TextView.class);
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.this_player_img, "field 'ivHeadImage'", CircleImageView.class);
    target.tvPlayerNumber = Utils.findRequiredViewAsType(source, R.id.this_player_number, "field 'tvPlayerNumber'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.this_player_name, "field 'tvNickName'", TextView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.this_player_loveme, "field 'tv_follow'", TextView.class);
    target.tv_time_info = Utils.findRequiredViewAsType(source, R.id.tv_time_info, "field 'tv_time_info'", TextView.class);
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    target.tv_userCoin = Utils.findRequiredViewAsType(source, R.id.user_coin, "field 'tv_userCoin'", TextView.class);
    target.rvGiftInfoRv = Utils.findRequiredViewAsType(source, R.id.lv_live_room, "field 'rvGiftInfoRv'", RecyclerView.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
    target.iv_open_beauty = Utils.findRequiredViewAsType(source, R.id.iv_open_beauty, "field 'iv_open_beauty'", ImageView.class);
    target.tl_view = Utils.findRequiredViewAsType(source, R.id.tl_view, "field 'tl_view'", TiPanelLayout.class);
    // Bound as a plain View with no type check, since only its presence is required.
    target.top = Utils.findRequiredView(source, R.id.top_holder, "field 'top'");
    view = Utils.findRequiredView(source, R.id.say_rl, "method 'onClick'");
    sayRlView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Both click targets route to the same onClick, which has to tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.video_chat_close_iv, "method 'onClick'");
    videoChatCloseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VideoLineActivity target = this.target;
    // A second unbind call fails here instead of nulling fields on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already counts as released if a later step throws.
    this.target = null;

    target.video_chat_small = null;
    target.smallVideoViewBac = null;
    target.fl_video_chat_big = null;
    target.flBigVideoViewBac = null;
    target.ivCloseVideo = null;
    target.ivCutCamera = null;
    target.ivIsSoundOut = null;
    target.ivVideoGift = null;
    target.mGiftAnimationContentView = null;
    target.tv_chat_unit_price = null;
    target.videoChatTimer = null;
    target.ivHeadImage = null;
    target.tvPlayerNumber = null;
    target.tvNickName = null;
    target.tv_follow = null;
    target.tv_time_info = null;
    target.tv_reward = null;
    target.tv_userCoin = null;
    target.rvGiftInfoRv = null;
    target.root_view = null;
    target.iv_open_beauty = null;
    target.tl_view = null;
    target.top = null;

    // Detaching the listeners keeps the anonymous listeners, which capture the activity, from
    // keeping it reachable through these views.
    sayRlView.setOnClickListener(null);
    sayRlView = null;
    videoChatCloseIvView.setOnClickListener(null);
    videoChatCloseIvView = null;

    // Called last, so the base binding releases its own views after this class has cleared its
    // fields.
    super.unbind();
  }
}
