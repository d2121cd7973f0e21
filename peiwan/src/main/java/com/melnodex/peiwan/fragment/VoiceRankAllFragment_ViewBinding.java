/*
 * Butter Knife binding that looks up the pager and the tab strip by id and type and assigns them
 * to the fragment. unbind nulls both and throws if called a second time.
 */
package com.melnodex.peiwan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class VoiceRankAllFragment_ViewBinding implements Unbinder {
  private VoiceRankAllFragment target;

  public VoiceRankAllFragment_ViewBinding(VoiceRankAllFragment target, View source) {
    this.target = target;

    // Fails if roll_view_viewpage is absent from the layout or is not a QMUIViewPager.
    target.vp = Utils.findRequiredViewAsType(source, R.id.roll_view_viewpage, "field 'vp'", QMUIViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    VoiceRankAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tab = null;
  }
}
