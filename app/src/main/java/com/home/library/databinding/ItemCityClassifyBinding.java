/*
 * Abstract binding for the item_city_classify layout that exposes no views and no variables, only
 * factory methods. Each inflate overload resolves to inflateInternal with
 * R.layout.item_city_classify, using DataBindingUtil's default component when none is given. bind
 * does the same for a view that is already inflated.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.home.library.R;

public abstract class ItemCityClassifyBinding extends ViewDataBinding {
  /**
   * The component, root view and local field count are the only state passed up, all of it handed
   * to ViewDataBinding.
   */
  protected ItemCityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityClassifyBinding>inflateInternal(inflater, R.layout.item_city_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result stays detached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemCityClassifyBinding>inflateInternal(inflater, R.layout.item_city_classify, null, false, component);
  }

  public static ItemCityClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityClassifyBinding)bind(component, view, R.layout.item_city_classify);
  }
}
