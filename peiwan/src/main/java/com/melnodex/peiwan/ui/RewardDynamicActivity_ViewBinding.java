/*
 * Binds the views of RewardDynamicActivity's layout to its fields by id and routes taps on eight
 * of them to the activity's single onViewClicked handler. The constructor looks each id up in the
 * source view and casts it to the field's type. For each clickable id it also installs a
 * DebouncingOnClickListener. Each clickable view is kept in its own field here so that unbind can
 * detach its listener later. unbind may run only once; afterwards the activity's bound fields are
 * null and the eight listeners are removed.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.stx.xhb.xbanner.XBanner;

public class RewardDynamicActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private RewardDynamicActivity target;

  /**
   * Kept only so unbind can remove the listener. portrait_iv, reward_islike_iv, item_tv_chat and
   * item_del are also stored as activity fields, while the four click views after item_del are
   * bound for clicks alone.
   */
  private View portraitIvClickView;
  private View isLikeIvClickView;
  private View chatTvClickView;
  private View dynamicDelTvClickView;
  private View rewardNumLlClickView;
  private View rewardBackIvClickView;
  private View rewardMoreRlClickView;
  private View spotIvClickView;

  /**
   * Uses the activity's window decor view as the search root, so every required id must already be
   * in the content view before this runs.
   */
  public RewardDynamicActivity_ViewBinding(RewardDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws an IllegalStateException naming the field or method from its
   * description string when an id is absent. A layout missing any of these ids therefore fails
   * here rather than leaving a null field.
   */
  public RewardDynamicActivity_ViewBinding(final RewardDynamicActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // portrait_iv both fills the rewardHeadIv field and takes clicks, so it is found once and then
    // cast, not looked up twice.
    view = Utils.findRequiredView(source, R.id.portrait_iv, "field 'rewardHeadIv' and method 'onViewClicked'");
    target.rewardHeadIv = Utils.castView(view, R.id.portrait_iv, "field 'rewardHeadIv'", ImageView.class);
    portraitIvClickView = view;
    // All eight listeners forward to the same onViewClicked, which has to tell the views apart by
    // v's id. The debouncing base ignores a tap that arrives before it has re-enabled itself after
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rewardNickNameTv = Utils.findRequiredViewAsType(source, R.id.reward_nickname_tv, "field 'rewardNickNameTv'", TextView.class);
    target.rewardContentTv = Utils.findRequiredViewAsType(source, R.id.reward_content_tv, "field 'rewardContentTv'", TextView.class);
    target.rewardBanner = Utils.findRequiredViewAsType(source, R.id.reward_img_banner, "field 'rewardBanner'", XBanner.class);
    target.rewardImgIndTv = Utils.findRequiredViewAsType(source, R.id.front_tv, "field 'rewardImgIndTv'", TextView.class);
    target.rewardNumTv = Utils.findRequiredViewAsType(source, R.id.reward_number_tv, "field 'rewardNumTv'", TextView.class);
    target.rewardPropleRv = Utils.findRequiredViewAsType(source, R.id.reword_prople_rv, "field 'rewardPropleRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reward_islike_iv, "field 'rewardIsLikeIv' and method 'onViewClicked'");
    target.rewardIsLikeIv = Utils.castView(view, R.id.reward_islike_iv, "field 'rewardIsLikeIv'", ImageView.class);
    isLikeIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rewardIsLikeNumTv = Utils.findRequiredViewAsType(source, R.id.reward_islike_num_tv, "field 'rewardIsLikeNumTv'", TextView.class);
    target.rewardNumIv = Utils.findRequiredViewAsType(source, R.id.reward_num_iv, "field 'rewardNumIv'", ImageView.class);
    target.rewardNumBtv = Utils.findRequiredViewAsType(source, R.id.reward_num_tv, "field 'rewardNumBtv'", TextView.class);
    target.videoPlayerIv = Utils.findRequiredViewAsType(source, R.id.reward_video_play_img, "field 'videoPlayerIv'", ImageView.class);
    target.rewardImgRl = Utils.findRequiredViewAsType(source, R.id.reward_video_img_rl, "field 'rewardImgRl'", RelativeLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'timeTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_tv_chat, "field 'chatWithTv' and method 'onViewClicked'");
    target.chatWithTv = Utils.castView(view, R.id.item_tv_chat, "field 'chatWithTv'", TextView.class);
    chatTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_del, "field 'dynamicDelTv' and method 'onViewClicked'");
    target.dynamicDelTv = Utils.castView(view, R.id.item_del, "field 'dynamicDelTv'", TextView.class);
    dynamicDelTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svga_view = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'svga_view'", VoiceRoomSvgaView.class);
    // From here on the ids are bound for clicks only; the activity holds no field for
    // reward_num_ll, reward_back_iv, reward_more_rl or spot_iv.
    view = Utils.findRequiredView(source, R.id.reward_num_ll, "method 'onViewClicked'");
    rewardNumLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_back_iv, "method 'onViewClicked'");
    rewardBackIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_more_rl, "method 'onViewClicked'");
    rewardMoreRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spot_iv, "method 'onViewClicked'");
    spotIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before clearing makes a second unbind
    // throw instead of touching released views.
    RewardDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the old layout's views, so any later
    // use of them fails with a NullPointerException.
    target.rewardHeadIv = null;
    target.rewardNickNameTv = null;
    target.rewardContentTv = null;
    target.rewardBanner = null;
    target.rewardImgIndTv = null;
    target.rewardNumTv = null;
    target.rewardPropleRv = null;
    target.rewardIsLikeIv = null;
    target.rewardIsLikeNumTv = null;
    target.rewardNumIv = null;
    target.rewardNumBtv = null;
    target.videoPlayerIv = null;
    target.rewardImgRl = null;
    target.timeTv = null;
    target.locationTv = null;
    target.chatWithTv = null;
    target.dynamicDelTv = null;
    target.svga_view = null;

    // Each listener captures the activity, so it is detached before the saved view reference is
    // dropped.
    portraitIvClickView.setOnClickListener(null);
    portraitIvClickView = null;
    isLikeIvClickView.setOnClickListener(null);
    isLikeIvClickView = null;
    chatTvClickView.setOnClickListener(null);
    chatTvClickView = null;
    dynamicDelTvClickView.setOnClickListener(null);
    dynamicDelTvClickView = null;
    rewardNumLlClickView.setOnClickListener(null);
    rewardNumLlClickView = null;
    rewardBackIvClickView.setOnClickListener(null);
    rewardBackIvClickView = null;
    rewardMoreRlClickView.setOnClickListener(null);
    rewardMoreRlClickView = null;
    spotIvClickView.setOnClickListener(null);
    spotIvClickView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
