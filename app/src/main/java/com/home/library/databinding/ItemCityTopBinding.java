/*
 * Abstract binding for item_city_top that exposes four child views and one String variable, mBean.
 * Subclasses must implement setBean, while getBean returns whatever was last stored in mBean. The
 * inflate and bind overloads all end in ViewDataBinding calls with R.layout.item_city_top,
 * substituting DataBindingUtil's default component when the caller passes none.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.home.library.R;

public abstract class ItemCityTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvTagtr;

  @Bindable
  protected String mBean;

  protected ItemCityTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottom, ImageView ivCenter, TextView tvCenter, TextView tvTagtr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
    this.tvCenter = tvCenter;
    this.tvTagtr = tvTagtr;
  }

  /**
   * Abstract, so the concrete subclass supplies how a value is stored; getBean reads the same
   * field.
   */
  public abstract void setBean(@Nullable String bean);

  @Nullable
  public String getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view comes back detached; otherwise
    // root supplies layout parameters and, if attachToRoot is true, receives the view.
    return ViewDataBinding.<ItemCityTopBinding>inflateInternal(inflater, R.layout.item_city_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCityTopBinding>inflateInternal(inflater, R.layout.item_city_top, null, false, component);
  }

  public static ItemCityTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityTopBinding)bind(component, view, R.layout.item_city_top);
  }
}
