/*
 * Extends the base activity binding: the super constructor binds the inherited views first, then
 * the back button's clicks are sent to the preview activity's onClick through a debouncing
 * listener. unbind detaches that listener and then lets the base class clear its own bindings.
 */
package com.melnodex.peiwan.dynamic.adaper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class DynamicImagePreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DynamicImagePreviewActivity target;

  private View ivBackView;

  public DynamicImagePreviewActivity_ViewBinding(DynamicImagePreviewActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicImagePreviewActivity_ViewBinding(DynamicImagePreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class keeps its own target field, separate from the base binding's, and nulls it before
    // super.unbind runs that class's own check.
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
