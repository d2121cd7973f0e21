/*
 * Binds an EmojDialog to its layout by storing the view pager and the dot row in the dialog's
 * fields. No listeners are attached, so unbind only nulls those two fields. A second unbind
 * throws.
 */
package com.melnodex.peiwan.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class EmojDialog_ViewBinding implements Unbinder {
  private EmojDialog target;

  public EmojDialog_ViewBinding(EmojDialog target, View source) {
    this.target = target;

    target.vpg_content = Utils.findRequiredViewAsType(source, R.id.vpg_content, "field 'vpg_content'", QMUIViewPager.class);
    target.llpoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llpoint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmojDialog target = this.target;
    // A null target shows the fields were already cleared, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpg_content = null;
    target.llpoint = null;
  }
}
