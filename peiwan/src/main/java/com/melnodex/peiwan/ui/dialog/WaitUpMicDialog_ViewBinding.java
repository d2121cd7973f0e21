/*
 * Connects WaitUpMicDialog's view fields and click handler to a root view and later disconnects
 * them. The constructor looks up up, recy and rank and forwards clicks on up and rl_close to
 * target.onClick. unbind clears both the fields and the listeners.
 */
package com.melnodex.peiwan.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class WaitUpMicDialog_ViewBinding implements Unbinder {
  private WaitUpMicDialog target;

  /**
   * Views that carry listeners are kept so unbind can remove those listeners.
   */
  private View upView;

  private View rlCloseView;

  public WaitUpMicDialog_ViewBinding(WaitUpMicDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id; the message names the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.up, "field 'up' and method 'onClick'");
    target.up = Utils.castView(view, R.id.up, "field 'up'", TextView.class);
    upView = view;
    // The debouncing listener filters rapid repeated clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    // rl_close gets only a listener, no field in the dialog.
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onClick'");
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitUpMicDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.up = null;
    target.recy = null;
    target.rank = null;

    upView.setOnClickListener(null);
    upView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
  }
}
