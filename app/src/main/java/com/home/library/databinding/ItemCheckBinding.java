/*
 * Declares the typed view holder for the item_check layout, a RelativeLayout body and a TextView,
 * and the static entry points that inflate that layout or attach to it. Every overload ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.item_check. The short forms only fill in
 * the default component, and the one-argument inflate uses no parent and does not attach.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.home.library.R;

public abstract class ItemCheckBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final TextView tvCheck;

  /**
   * Both view references are final and set only here; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBody, TextView tvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBody = rlBody;
    this.tvCheck = tvCheck;
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckBinding>inflateInternal(inflater, R.layout.item_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached.
    return ViewDataBinding.<ItemCheckBinding>inflateInternal(inflater, R.layout.item_check, null, false, component);
  }

  /**
   * Uses the same default component that the inflate overloads fall back to.
   */
  public static ItemCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckBinding)bind(component, view, R.layout.item_check);
  }
}
