/*
 * Base binding for R.layout.activity_black. It exposes the included title bar binding, a
 * PageRefreshLayout, a StateLayout and a RecyclerView as public final fields, each set once by the
 * constructor. inflate creates the view tree through ViewDataBinding.inflateInternal, and bind
 * attaches to an existing view of this layout. Both use the default component and cast to this
 * type. There are no bindable variables, so callers drive these views directly.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.user.library.R;

/**
 * Binding for R.layout.activity_black, in the shape the data-binding compiler generates.
 */
public abstract class ActivityBlackBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.library.databinding.ViewBaseTitlebarBinding incTitle;

  @NonNull
  public final com.drake.brv.PageRefreshLayout page;

  @NonNull
  public final com.drake.statelayout.StateLayout state;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyBlack;

  /**
   * The concrete subclass passes the views in after mapping them, so its super call must list them
   * in this parameter order.
   */
  protected ActivityBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.library.databinding.ViewBaseTitlebarBinding incTitle,
      com.drake.brv.PageRefreshLayout page,
      com.drake.statelayout.StateLayout state,
      androidx.recyclerview.widget.RecyclerView recyBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incTitle = incTitle;
    this.page = page;
    this.state = state;
    this.recyBlack = recyBlack;
  }

  @NonNull
  public static ActivityBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityBlackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_black, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBlackBinding bind(@NonNull View view) {
    return (ActivityBlackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_black);
  }
}
