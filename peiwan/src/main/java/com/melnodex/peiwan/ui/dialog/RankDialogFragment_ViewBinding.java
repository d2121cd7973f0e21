package com.melnodex.peiwan.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

/**
 * Binds tv_title. findRequiredViewAsType throws if the view is missing or is not a TextView.
 */
public class RankDialogFragment_ViewBinding implements Unbinder {
  private RankDialogFragment target;

  public RankDialogFragment_ViewBinding(RankDialogFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    RankDialogFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
