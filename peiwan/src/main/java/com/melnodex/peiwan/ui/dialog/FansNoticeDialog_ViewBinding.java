/*
 * Binds tv_time and routes btn_ok clicks to FansNoticeDialog.onViewClicked through a debouncing
 * listener. unbind clears both bindings and may run only once.
 */
package com.melnodex.peiwan.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class FansNoticeDialog_ViewBinding implements Unbinder {
  private FansNoticeDialog target;

  private View btnOkView;

  public FansNoticeDialog_ViewBinding(FansNoticeDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so the layout must contain tv_time as a TextView and btn_ok, or
    // the lookup throws.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FansNoticeDialog target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;

    // The listener is removed before the view reference is dropped, so no click can reach the
    // unbound dialog.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
