/*
 * Binds the ed field to the R.id.edit_text MaterialEditText in the given view, failing if it is
 * absent, and clears it on unbind.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SetRoomNoticeFragment_ViewBinding implements Unbinder {
  private SetRoomNoticeFragment target;

  public SetRoomNoticeFragment_ViewBinding(SetRoomNoticeFragment target, View source) {
    this.target = target;

    target.ed = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'ed'", MaterialEditText.class);
  }

  @Override
  public void unbind() {
    SetRoomNoticeFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed = null;
  }
}
