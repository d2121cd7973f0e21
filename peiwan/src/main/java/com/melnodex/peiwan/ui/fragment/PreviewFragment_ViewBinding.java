/*
 * Binds the preview image view and puts a debounced click listener on the select control that
 * forwards to the fragment's onClick. Unbinding clears the image field and removes the listener.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class PreviewFragment_ViewBinding implements Unbinder {
  private PreviewFragment target;

  private View viewSel;

  public PreviewFragment_ViewBinding(final PreviewFragment target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sel, "method 'onClick'");
    viewSel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewFragment target = this.target;
    // A second unbind throws, because the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    // Removing the listener drops the listener's reference to the fragment.
    viewSel.setOnClickListener(null);
    viewSel = null;
  }
}
