/*
 * Declares the generated binding type for popup_privacy2, exposing its hint text and both buttons
 * as final fields that the concrete subclass fills once in its constructor. Each inflate overload
 * ends in inflateInternal with the popup_privacy2 layout id, and bind returns the binding of a
 * view that was already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.library.R;

/**
 * Abstract data-binding class for popup_privacy2: the consent text and its two buttons. The layout declares
 * no variables.
 */
public abstract class PopupPrivacy2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvHint;

  /**
   * Constructor arguments keep the alphabetical field order, because the concrete class passes its
   * mapped views positionally.
   */
  protected PopupPrivacy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, TextView tvHint) {
    // _localFieldCount is how many observable fields the binding watches; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvHint = tvHint;
  }

  @NonNull
  public static PopupPrivacy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPrivacy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view comes
    // back unattached.
    return ViewDataBinding.<PopupPrivacy2Binding>inflateInternal(inflater, R.layout.popup_privacy2, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPrivacy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPrivacy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<PopupPrivacy2Binding>inflateInternal(inflater, R.layout.popup_privacy2, null, false, component);
  }

  public static PopupPrivacy2Binding bind(@NonNull View view) {
    // Looks up the binding of a view inflated earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPrivacy2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a popup_privacy2 inflation.
    return (PopupPrivacy2Binding)bind(component, view, R.layout.popup_privacy2);
  }
}
