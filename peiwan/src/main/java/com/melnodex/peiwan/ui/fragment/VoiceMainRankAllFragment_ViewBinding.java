/*
 * Binds the vp pager and tab layout fields to their views in the given view by id, failing if
 * either is missing or of another type, and clears both on unbind.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class VoiceMainRankAllFragment_ViewBinding implements Unbinder {
  private VoiceMainRankAllFragment target;

  public VoiceMainRankAllFragment_ViewBinding(VoiceMainRankAllFragment target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.roll_view_viewpage, "field 'vp'", QMUIViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    VoiceMainRankAllFragment target = this.target;
    // Calling unbind again throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tab = null;
  }
}
