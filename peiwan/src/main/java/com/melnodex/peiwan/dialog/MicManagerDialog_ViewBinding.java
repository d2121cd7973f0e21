/*
 * Binds MicManagerDialog's fields to views in its layout and routes clicks on me_bt and brsm to
 * onClick and showUpList. unbind clears both the fields and the listeners.
 */
package com.melnodex.peiwan.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class MicManagerDialog_ViewBinding implements Unbinder {
  private MicManagerDialog target;

  /**
   * These references are kept only so unbind can remove the click listeners it added.
   */
  private View meBtView;

  private View brsmView;

  public MicManagerDialog_ViewBinding(MicManagerDialog target, View source) {
    this.target = target;

    View view;
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.me_icon = Utils.findRequiredViewAsType(source, R.id.me_icon, "field 'me_icon'", ImageView.class);
    // This view is both assigned to a field and wired to a click, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.me_bt, "field 'me_bt' and method 'onClick'");
    target.me_bt = Utils.castView(view, R.id.me_bt, "field 'me_bt'", TextView.class);
    meBtView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before they reach the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.me_name = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'me_name'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.rl_up_mic = Utils.findRequiredViewAsType(source, R.id.rl_up_mic, "field 'rl_up_mic'", RelativeLayout.class);
    // brsm is bound only for its click; no field in the dialog holds this view.
    view = Utils.findRequiredView(source, R.id.brsm, "method 'showUpList'");
    brsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUpList();
      }
    });
  }

  @Override
  public void unbind() {
    MicManagerDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.me_icon = null;
    target.me_bt = null;
    target.me_name = null;
    target.hint = null;
    target.back = null;
    target.rl_up_mic = null;

    // The listeners are removed so the views no longer hold lambdas that call into the dialog.
    meBtView.setOnClickListener(null);
    meBtView = null;
    brsmView.setOnClickListener(null);
    brsmView = null;
  }
}
