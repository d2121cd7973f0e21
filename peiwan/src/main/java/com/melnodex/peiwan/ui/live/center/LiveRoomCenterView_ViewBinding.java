/*
 * Connects a LiveRoomCenterView to the child views of its own layout. The constructor looks up
 * each view by id and stores it in the matching target field. It also attaches click listeners
 * that all forward to the target's single click(View) method. The six clickable views are also
 * kept in this object's fields, so unbind() can later null the target's fields and detach those
 * same listeners. unbind() may run only once; a second call throws.
 */
package com.melnodex.peiwan.ui.live.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.live.micview.MicChildView;
import com.melnodex.peiwan.ui.live.micview.MicParentView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveRoomCenterView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() is detected.
   */
  private LiveRoomCenterView target;

  /**
   * Clickable views kept only so unbind() can remove their listeners; two of them have no field on
   * the target at all.
   */
  private View view7f09035a;

  private View view7f09057b;

  private View view7f0904d3;

  private View view7f090a34;

  private View view7f090188;

  private View view7f090105;

  public LiveRoomCenterView_ViewBinding(LiveRoomCenterView target) {
    // Uses the target as its own search root, which compiles only because LiveRoomCenterView is
    // itself a View.
    this(target, target);
  }

  public LiveRoomCenterView_ViewBinding(final LiveRoomCenterView target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent from source or the view has another
    // type, naming the quoted field in the error. So a completed constructor never leaves a bound
    // field null.
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.vlive_room_id, "field 'tv_id'", TextView.class);
    target.heatTv = Utils.findRequiredViewAsType(source, R.id.voice_heat_tv, "field 'heatTv'", TextView.class);
    target.view_mpv = Utils.findRequiredViewAsType(source, R.id.vlive_mpv, "field 'view_mpv'", MicParentView.class);
    target.top_mc_host_leave_rl = Utils.findRequiredViewAsType(source, R.id.top_mc_host_leave_rl, "field 'top_mc_host_leave_rl'", RelativeLayout.class);
    // Views that are both stored and clickable are found once, then cast to the field type, and
    // the same View also goes into a local field for unbind().
    view = Utils.findRequiredView(source, R.id.hot_text_ll, "field 'hotLl' and method 'click'");
    target.hotLl = Utils.castView(view, R.id.hot_text_ll, "field 'hotLl'", LinearLayout.class);
    view7f09035a = view;
    // Every listener forwards to the same target.click, so click must tell the six views apart
    // from the View it receives. The debouncing base drops a repeat tap that arrives before it
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.masterMcv = Utils.findRequiredViewAsType(source, R.id.roomer_mic_mcv, "field 'masterMcv'", MicChildView.class);
    view = Utils.findRequiredView(source, R.id.music_ll, "field 'musicSamllView' and method 'click'");
    target.musicSamllView = Utils.castView(view, R.id.music_ll, "field 'musicSamllView'", ImageView.class);
    view7f09057b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.popWindowShowView = Utils.findRequiredView(source, R.id.pop_window_show_view, "field 'popWindowShowView'");
    view = Utils.findRequiredView(source, R.id.ll_rank, "field 'llRank' and method 'click'");
    target.llRank = Utils.castView(view, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    view7f0904d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imUserRank1 = Utils.findRequiredViewAsType(source, R.id.im_user_rank_1, "field 'imUserRank1'", CircleImageView.class);
    target.rlRank1 = Utils.findRequiredViewAsType(source, R.id.rl_rank_1, "field 'rlRank1'", RelativeLayout.class);
    target.imUserRank2 = Utils.findRequiredViewAsType(source, R.id.im_user_rank_2, "field 'imUserRank2'", CircleImageView.class);
    target.rlRank2 = Utils.findRequiredViewAsType(source, R.id.rl_rank_2, "field 'rlRank2'", RelativeLayout.class);
    target.imUserRank3 = Utils.findRequiredViewAsType(source, R.id.im_user_rank_3, "field 'imUserRank3'", CircleImageView.class);
    target.rlRank3 = Utils.findRequiredViewAsType(source, R.id.rl_rank_3, "field 'rlRank3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.vlive_usercount, "field 'mTvRoomPeopleCount' and method 'click'");
    target.mTvRoomPeopleCount = Utils.castView(view, R.id.vlive_usercount, "field 'mTvRoomPeopleCount'", TextView.class);
    view7f090a34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These two ids are bound for clicks only; the target has no field for them, so only this
    // object keeps a handle for unbind().
    view = Utils.findRequiredView(source, R.id.click_love_list, "method 'click'");
    view7f090188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_boolatn, "method 'click'");
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveRoomCenterView target = this.target;
    // Reading and clearing target first makes a repeat call fail fast instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to its child views.
    target.tv_id = null;
    target.heatTv = null;
    target.view_mpv = null;
    target.top_mc_host_leave_rl = null;
    target.hotLl = null;
    target.masterMcv = null;
    target.musicSamllView = null;
    target.popWindowShowView = null;
    target.llRank = null;
    target.imUserRank1 = null;
    target.rlRank1 = null;
    target.imUserRank2 = null;
    target.rlRank2 = null;
    target.imUserRank3 = null;
    target.rlRank3 = null;
    target.mTvRoomPeopleCount = null;

    // Removing each listener also drops the anonymous listener's captured reference to the target.
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f09057b.setOnClickListener(null);
    view7f09057b = null;
    view7f0904d3.setOnClickListener(null);
    view7f0904d3 = null;
    view7f090a34.setOnClickListener(null);
    view7f090a34 = null;
    view7f090188.setOnClickListener(null);
    view7f090188 = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
  }
}
