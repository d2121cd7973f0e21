/*
 * Assigns LeaveRoomDialog's share, exit and cancel text views from a root view the caller
 * supplies, and clears them on unbind. Clicks are not wired here; the dialog registers itself in
 * initView.
 */
package com.melnodex.peiwan.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class LeaveRoomDialog_ViewBinding implements Unbinder {
  private LeaveRoomDialog target;

  public LeaveRoomDialog_ViewBinding(LeaveRoomDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not a
    // TextView.
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.share_room_tv, "field 'shareTv'", TextView.class);
    target.exitTv = Utils.findRequiredViewAsType(source, R.id.exit_room_tv, "field 'exitTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaveRoomDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareTv = null;
    target.exitTv = null;
    target.cancelTv = null;
  }
}
