/*
 * Binds MyTaskActivity's back button. Taps on all_backbtn reach onClick through a debouncing
 * listener, and unbind removes that listener.
 */
package com.melnodex.peiwan.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class MyTaskActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyTaskActivity target;

  private View allBackbtnView;

  public MyTaskActivity_ViewBinding(MyTaskActivity target) {
    // The decor view serves as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyTaskActivity_ViewBinding(final MyTaskActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This throws if all_backbtn is missing from the layout.
    view = Utils.findRequiredView(source, R.id.all_backbtn, "method 'onClick'");
    allBackbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    allBackbtnView.setOnClickListener(null);
    allBackbtnView = null;

    super.unbind();
  }
}
