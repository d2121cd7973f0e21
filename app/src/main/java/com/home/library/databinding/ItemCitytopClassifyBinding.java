/*
 * Abstract binding for item_citytop_classify with no public views and one bindable variable, mM, a
 * CityTopBean.Data.CityTopData. The subclass implements setM to store the item and schedule a
 * rebind, and getM returns the stored reference. The inflate and bind overloads resolve to
 * ViewDataBinding with R.layout.item_citytop_classify, using the default component when none is
 * passed.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.home.library.R;
import com.home.library.bean.CityTopBean;

public abstract class ItemCitytopClassifyBinding extends ViewDataBinding {
  @Bindable
  protected CityTopBean.Data.CityTopData mM;

  protected ItemCitytopClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each concrete binding decides how a new item marks its views dirty.
   */
  public abstract void setM(@Nullable CityTopBean.Data.CityTopData m);

  @Nullable
  public CityTopBean.Data.CityTopData getM() {
    return mM;
  }

  @NonNull
  public static ItemCitytopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCitytopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ItemCitytopClassifyBinding>inflateInternal(inflater, R.layout.item_citytop_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCitytopClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCitytopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCitytopClassifyBinding>inflateInternal(inflater, R.layout.item_citytop_classify, null, false, component);
  }

  public static ItemCitytopClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCitytopClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCitytopClassifyBinding)bind(component, view, R.layout.item_citytop_classify);
  }
}
