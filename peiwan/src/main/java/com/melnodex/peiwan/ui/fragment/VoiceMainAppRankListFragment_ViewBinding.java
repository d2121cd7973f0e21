/*
 * Binds only the bottom field to the R.id.bottom RelativeLayout in the given view, and clears it
 * on unbind; the fragment looks up its other views itself in initView.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class VoiceMainAppRankListFragment_ViewBinding implements Unbinder {
  private VoiceMainAppRankListFragment target;

  public VoiceMainAppRankListFragment_ViewBinding(VoiceMainAppRankListFragment target,
      View source) {
    this.target = target;

    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VoiceMainAppRankListFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom = null;
  }
}
