/*
 * Assigns LiveRoomBoolatnDialog's announcement text view from a given root view and clears it on
 * unbind.
 */
package com.melnodex.peiwan.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class LiveRoomBoolatnDialog_ViewBinding implements Unbinder {
  private LiveRoomBoolatnDialog target;

  public LiveRoomBoolatnDialog_ViewBinding(LiveRoomBoolatnDialog target, View source) {
    this.target = target;

    // Throws if the layout under source lacks that id or the view is not a TextView.
    target.boolatnTv = Utils.findRequiredViewAsType(source, R.id.dialog_boolatn_content_tv, "field 'boolatnTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveRoomBoolatnDialog target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boolatnTv = null;
  }
}
