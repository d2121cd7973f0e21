/*
 * Wires PushDynamicDialog's views. It finds the picture, video, delete and cancel views in the
 * source view and stores the first three in the dialog's fields. A click on any of the four goes
 * to the dialog's single onClick, which tells them apart by the view it receives. The fields are
 * filled only once the constructor has run. unbind undoes this exactly once: it clears the fields
 * and listeners, and it throws if called again.
 */
package com.melnodex.peiwan.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class PushDynamicDialog_ViewBinding implements Unbinder {
  private PushDynamicDialog target;

  private View view7f0905e1;

  private View view7f0905e5;

  private View view7f0905e0;

  private View view7f0905df;

  /**
   * Without a source view, the dialog window's decor view is searched, so the dialog's content
   * must already be set.
   */
  public PushDynamicDialog_ViewBinding(PushDynamicDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushDynamicDialog_ViewBinding(final PushDynamicDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.push_dynamic_picture_tv, "field 'pushImgTv' and method 'onClick'");
    target.pushImgTv = Utils.castView(view, R.id.push_dynamic_picture_tv, "field 'pushImgTv'", TextView.class);
    view7f0905e1 = view;
    // DebouncingOnClickListener ignores taps that follow too soon after one it accepted, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_dynamic_video_tv, "field 'pushVideoTv' and method 'onClick'");
    target.pushVideoTv = Utils.castView(view, R.id.push_dynamic_video_tv, "field 'pushVideoTv'", TextView.class);
    view7f0905e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_dynamic_delete_tv, "field 'deleteImgTv' and method 'onClick'");
    target.deleteImgTv = Utils.castView(view, R.id.push_dynamic_delete_tv, "field 'deleteImgTv'", TextView.class);
    view7f0905e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel view gets no field; only the view itself is kept, so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.push_dynamic_cancel_tv, "method 'onClick'");
    view7f0905df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushDynamicDialog target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushImgTv = null;
    target.pushVideoTv = null;
    target.deleteImgTv = null;

    // Removing the listeners stops the kept views from calling back into the dialog after unbind.
    view7f0905e1.setOnClickListener(null);
    view7f0905e1 = null;
    view7f0905e5.setOnClickListener(null);
    view7f0905e5 = null;
    view7f0905e0.setOnClickListener(null);
    view7f0905e0 = null;
    view7f0905df.setOnClickListener(null);
    view7f0905df = null;
  }
}
