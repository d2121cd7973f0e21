/*
 * Typed holder for the city-select layout that exposes six of its views as final fields and offers
 * static factories that either inflate the layout or bind to an existing view. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_city_select, so the object
 * returned is whatever binding class the data binding runtime maps to that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.library.weight.LetterListView;
import com.home.library.R;

public abstract class ActivityCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView noSearchResultTv;

  @NonNull
  public final ListView searchCityLv;

  @NonNull
  public final EditText searchLocateContentEt;

  @NonNull
  public final FrameLayout toolBarFl;

  @NonNull
  public final LetterListView totalCityLettersLv;

  @NonNull
  public final ListView totalCityLv;

  /**
   * Subclasses pass in the views they found in the inflated tree, and this constructor only stores
   * them, so each field stays fixed for the binding's lifetime.
   */
  protected ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noSearchResultTv, ListView searchCityLv, EditText searchLocateContentEt,
      FrameLayout toolBarFl, LetterListView totalCityLettersLv, ListView totalCityLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noSearchResultTv = noSearchResultTv;
    this.searchCityLv = searchCityLv;
    this.searchLocateContentEt = searchLocateContentEt;
    this.toolBarFl = toolBarFl;
    this.totalCityLettersLv = totalCityLettersLv;
    this.totalCityLv = totalCityLv;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent straight through to inflation; when attachToParent is true,
    // the inflated root is added to parent.
    return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, R.layout.activity_city_select, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, R.layout.activity_city_select, null, false, component);
  }

  public static ActivityCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCitySelectBinding)bind(component, view, R.layout.activity_city_select);
  }
}
