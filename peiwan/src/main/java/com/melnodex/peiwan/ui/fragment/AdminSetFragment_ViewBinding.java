/*
 * Connects AdminSetFragment's four view fields and its add click to a root view, and unbind undoes
 * this. recy_sel is looked up under R.id.recy_online, so the field name and id differ. Only add
 * gets a listener, and it forwards to target.onClick.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class AdminSetFragment_ViewBinding implements Unbinder {
  private AdminSetFragment target;

  /**
   * Kept so unbind can remove the add listener.
   */
  private View addView;

  public AdminSetFragment_ViewBinding(final AdminSetFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    // sel_all is bound as a plain View, without a cast.
    target.sel_all = Utils.findRequiredView(source, R.id.sel_all, "field 'sel_all'");
    target.recy_sel = Utils.findRequiredViewAsType(source, R.id.recy_online, "field 'recy_sel'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdminSetFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recy = null;
    target.sel_all = null;
    target.recy_sel = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
