/*
 * Binds DynamicSearchActivity's view fields to views found by id under a root view. Clicks on the
 * cancel and empty views go to the activity's onViewClicked through debouncing listeners. super
 * binds the base fields first, and super.unbind clears them last. unbind nulls every field it set
 * and removes both listeners, and a second call throws IllegalStateException.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Keeps the target and the two clickable views so unbind can undo exactly what the constructor
 * set.
 */
public class DynamicSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DynamicSearchActivity target;

  private View cancelView;

  private View emptyView;

  public DynamicSearchActivity_ViewBinding(DynamicSearchActivity target) {
    // The window's decor view is the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicSearchActivity_ViewBinding(final DynamicSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    // Kept so unbind can remove this listener later.
    cancelView = view;
    // The debouncing listener drops rapid repeated taps. Both views call the same onViewClicked,
    // which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dynamicRv = Utils.findRequiredViewAsType(source, R.id.dynamic_rv, "field 'dynamicRv'", RecyclerView.class);
    target.historyTableLayout = Utils.findRequiredViewAsType(source, R.id.history_table_layout, "field 'historyTableLayout'", TagFlowLayout.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.empty, "field 'empty' and method 'onViewClicked'");
    target.empty = Utils.castView(view, R.id.empty, "field 'empty'", TextView.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicSearchActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above.
    this.target = null;

    target.searchEt = null;
    target.cancel = null;
    target.dynamicRv = null;
    target.historyTableLayout = null;
    target.llSearchHistory = null;
    target.empty = null;

    // Removing the listeners before dropping the views stops the views from reaching the target
    // through them.
    cancelView.setOnClickListener(null);
    cancelView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;

    super.unbind();
  }
}
