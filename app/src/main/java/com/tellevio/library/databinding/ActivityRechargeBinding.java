/*
 * Abstract base binding for the recharge layout, created through inflate or bind. inflate always
 * inflates without a parent and without attaching, leaving the caller to place the returned root.
 * bind wraps a view already inflated from that layout, and both go through the default binding
 * component.
 */
package com.tellevio.library.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevio.library.R;

/**
 * Binding base for activity_recharge. The layout has no views with ids and no variables.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return (ActivityRechargeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recharge);
  }
}
