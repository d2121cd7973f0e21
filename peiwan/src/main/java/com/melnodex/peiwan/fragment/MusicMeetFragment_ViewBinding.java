/*
 * Butter Knife binding that looks up the fragment's two required views in the inflated layout and
 * stores them in its fields. unbind nulls those fields and may run only once.
 */
package com.melnodex.peiwan.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.widget.MusicMeetView;

public class MusicMeetFragment_ViewBinding implements Unbinder {
  private MusicMeetFragment target;

  public MusicMeetFragment_ViewBinding(MusicMeetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type.
    target.musicMeetView = Utils.findRequiredViewAsType(source, R.id.frame, "field 'musicMeetView'", MusicMeetView.class);
    target.rl_no_data_msg = Utils.findRequiredViewAsType(source, R.id.rl_no_data_msg, "field 'rl_no_data_msg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MusicMeetFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicMeetView = null;
    target.rl_no_data_msg = null;
  }
}
