/*
 * Holds the five view references of activity_location2, each set once in the protected
 * constructor. It offers two entry points: inflate builds the view tree and the binding together,
 * and bind wraps a view tree that already exists. Both go through the default binding component
 * and cast the result to this type.
 */
package com.evranor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evranor.library.R;

/**
 * Binding for R.layout.activity_location2, in the shape the data-binding compiler generates.
 */
public abstract class ActivityLocation2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.EditText etSearchkey;

  @NonNull
  public final com.drake.brv.PageRefreshLayout page;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchrecy;

  protected ActivityLocation2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBack,
      android.widget.TextView tvClose,
      android.widget.EditText etSearchkey,
      com.drake.brv.PageRefreshLayout page,
      androidx.recyclerview.widget.RecyclerView searchrecy) {
    // _localFieldCount is how many observable slots the subclass registers;
    // ActivityLocation2BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvClose = tvClose;
    this.etSearchkey = etSearchkey;
    this.page = page;
    this.searchrecy = searchrecy;
  }

  @NonNull
  public static ActivityLocation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds because DataBinderMapperImpl returns ActivityLocation2BindingImpl for this
    // layout id.
    return (ActivityLocation2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_location2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLocation2Binding bind(@NonNull View view) {
    // The view must be the layout's root and carry the tag "layout/activity_location2_0";
    // DataBinderMapperImpl throws for a missing or different tag.
    return (ActivityLocation2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_location2);
  }
}
