/*
 * Assigns InviteUidDialog's text field and confirm button from its layout and clears them on
 * unbind. No click handler is wired here, because the dialog registers its own in initView.
 */
package com.melnodex.peiwan.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class InviteUidDialog_ViewBinding implements Unbinder {
  private InviteUidDialog target;

  public InviteUidDialog_ViewBinding(InviteUidDialog target) {
    // Uses the dialog window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public InviteUidDialog_ViewBinding(InviteUidDialog target, View source) {
    this.target = target;

    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    target.ok = Utils.findRequiredView(source, R.id.ok, "field 'ok'");
  }

  @Override
  public void unbind() {
    InviteUidDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed = null;
    target.ok = null;
  }
}
