/*
 * Binds the fragment's bottom field to the RelativeLayout with id bottom inside the given source
 * view, failing if the view is missing, and nulls the field on unbind. target is cleared on the
 * first unbind, so a second call throws IllegalStateException.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class VoiceRankListFragment_ViewBinding implements Unbinder {
  private VoiceRankListFragment target;

  public VoiceRankListFragment_ViewBinding(VoiceRankListFragment target, View source) {
    this.target = target;

    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VoiceRankListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom = null;
  }
}
