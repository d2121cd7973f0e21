/*
 * Declares the content fragment layout's typed views, a PageRefreshLayout, a StateLayout and a
 * RecyclerView, with no bound variables. The static inflate and bind overloads all resolve
 * R.layout.fragment_citycontent through ViewDataBinding's helpers, which return the concrete
 * subclass. The shorter overloads fill in DataBindingUtil.getDefaultComponent.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.home.library.R;

public abstract class FragmentCitycontentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityreyc;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final StateLayout state;

  /**
   * The fields are assigned once here and are final, so they keep pointing at the views from this
   * one inflation.
   */
  protected FragmentCitycontentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityreyc, PageRefreshLayout page, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityreyc = cityreyc;
    this.page = page;
    this.state = state;
  }

  @NonNull
  public static FragmentCitycontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitycontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCitycontentBinding>inflateInternal(inflater, R.layout.fragment_citycontent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCitycontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitycontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached; the caller places getRoot into its container.
    return ViewDataBinding.<FragmentCitycontentBinding>inflateInternal(inflater, R.layout.fragment_citycontent, null, false, component);
  }

  @NonNull
  public static FragmentCitycontentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitycontentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast relies on that view coming from
    // fragment_citycontent.
    return (FragmentCitycontentBinding)bind(component, view, R.layout.fragment_citycontent);
  }
}
