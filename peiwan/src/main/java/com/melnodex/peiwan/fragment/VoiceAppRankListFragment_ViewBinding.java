/*
 * Butter Knife binding that assigns the required bottom view of the ranking-list layout to the
 * fragment and nulls it on unbind, which may run only once.
 */
package com.melnodex.peiwan.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class VoiceAppRankListFragment_ViewBinding implements Unbinder {
  private VoiceAppRankListFragment target;

  public VoiceAppRankListFragment_ViewBinding(VoiceAppRankListFragment target, View source) {
    this.target = target;

    // The other views of this layout are looked up by hand in initView.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VoiceAppRankListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom = null;
  }
}
