/*
 * Binds the fragment's recy field to the R.id.recy RecyclerView found in the given view, and
 * clears it again on unbind.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class SetBackGroundFragment_ViewBinding implements Unbinder {
  private SetBackGroundFragment target;

  public SetBackGroundFragment_ViewBinding(SetBackGroundFragment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetBackGroundFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
  }
}
