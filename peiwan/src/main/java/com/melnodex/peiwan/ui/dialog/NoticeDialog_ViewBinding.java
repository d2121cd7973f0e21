package com.melnodex.peiwan.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

/**
 * Wires tv_name, tv_time and the card click of a NoticeDialog from the given source view; unbind()
 * undoes this once.
 */
public class NoticeDialog_ViewBinding implements Unbinder {
  private NoticeDialog target;

  private View view2131297033;

  public NoticeDialog_ViewBinding(NoticeDialog target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The card view is kept in view2131297033 so unbind() can detach its listener.
    // DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.card, "method 'onViewClicked'");
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeDialog target = this.target;
    // A second unbind() throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;

    view2131297033.setOnClickListener(null);
    view2131297033 = null;
  }
}
