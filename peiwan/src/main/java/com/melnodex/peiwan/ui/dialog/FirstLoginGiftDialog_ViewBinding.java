/*
 * Binds the num and name TextViews and sends clicks on both get_gift and close to the one
 * onViewClicked method, each through its own debouncing listener. unbind clears fields and
 * listeners and may run only once.
 */
package com.melnodex.peiwan.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class FirstLoginGiftDialog_ViewBinding implements Unbinder {
  private FirstLoginGiftDialog target;

  private View getGiftView;

  private View closeView;

  public FirstLoginGiftDialog_ViewBinding(FirstLoginGiftDialog target, View source) {
    this.target = target;

    View view;
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Both buttons share onViewClicked, which tells them apart by view id, so the id checks there
    // must match these ids.
    view = Utils.findRequiredView(source, R.id.get_gift, "method 'onViewClicked'");
    getGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirstLoginGiftDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.name = null;

    // Each listener is removed before its view reference is dropped.
    getGiftView.setOnClickListener(null);
    getGiftView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
