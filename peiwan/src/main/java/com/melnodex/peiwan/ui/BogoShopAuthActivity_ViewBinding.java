/*
 * Binds BogoShopAuthActivity's top bar and forwards taps on the all_backbtn view to its onClick
 * through a debounced listener. The all_backbtn view is kept only so unbind can detach that
 * listener.
 */
package com.melnodex.peiwan.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class BogoShopAuthActivity_ViewBinding extends BaseActivity_ViewBinding  {
  private BogoShopAuthActivity target;

  private View allBackView;

  public BogoShopAuthActivity_ViewBinding(BogoShopAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BogoShopAuthActivity_ViewBinding(final BogoShopAuthActivity target, View source) {
    super( target,source);

    this.target = target;

    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
    // No field receives this view; only its click is bound, so the description names just the
    // method.
    View viewAllBack=Utils.findRequiredView(source, R.id.all_backbtn, "method 'onClick'");
    allBackView = viewAllBack;
    // The debounced listener drops a tap that follows another too quickly, so a rapid double tap
    // calls onClick once.
    viewAllBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    BogoShopAuthActivity target = this.target;
    // Nulling target first makes a repeat unbind throw here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;

    // Detaching the listener drops its reference to the activity.
    allBackView.setOnClickListener(null);
    allBackView = null;

    super.unbind();
  }
}
