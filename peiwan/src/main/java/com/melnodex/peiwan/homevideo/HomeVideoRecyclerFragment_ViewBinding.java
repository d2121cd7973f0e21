/*
 * Binds the video list fragment's permission panel, its hint text and the gift and SVGA animation
 * views. It routes clicks on the permission button, through a debounced listener, to the
 * fragment's onClick, which opens the close-friend dialog. unbind nulls those fields and removes
 * the listener, and a second call throws IllegalStateException.
 */
package com.melnodex.peiwan.homevideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.widget.GiftAnimationContentView;

public class HomeVideoRecyclerFragment_ViewBinding implements Unbinder {
  private HomeVideoRecyclerFragment target;

  /**
   * Kept only so unbind can detach the listener from the permission button.
   */
  private View permissionTvView;

  public HomeVideoRecyclerFragment_ViewBinding(final HomeVideoRecyclerFragment target, View source) {
    this.target = target;

    View view;
    target.permissionLl = Utils.findRequiredViewAsType(source, R.id.permission_ll, "field 'permissionLl'", LinearLayout.class);
    target.permissionHintTv = Utils.findRequiredViewAsType(source, R.id.permission_hint, "field 'permissionHintTv'", TextView.class);
    target.ll_gift_content = Utils.findRequiredViewAsType(source, R.id.ll_gift_content, "field 'll_gift_content'", GiftAnimationContentView.class);
    target.svga_view = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'svga_view'", VoiceRoomSvgaView.class);
    // The button gets a listener but no field; onClick checks the view id to recognise it.
    view = Utils.findRequiredView(source, R.id.permission_tv, "method 'onClick'");
    permissionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeVideoRecyclerFragment target = this.target;
    // The target is cleared right after this check, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permissionLl = null;
    target.permissionHintTv = null;
    target.ll_gift_content = null;
    target.svga_view = null;

    permissionTvView.setOnClickListener(null);
    permissionTvView = null;
  }
}
