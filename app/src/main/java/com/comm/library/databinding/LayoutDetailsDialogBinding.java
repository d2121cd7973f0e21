/*
 * Declares the two view references of layout_details_dialog, a ViewPager2 and a StateLayout, with
 * no bindable variables. It provides the static inflate and bind entry points, which create the
 * concrete binding through the library. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;

public abstract class LayoutDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 recovp;

  @NonNull
  public final StateLayout state;

  protected LayoutDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 recovp, StateLayout state) {
    // The base class keeps the local field count; the implementation passes 0 because nothing
    // observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.recovp = recovp;
    this.state = state;
  }

  @NonNull
  public static LayoutDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded as is, so when it is true and parent is non-null, the inflated
    // root is added to parent during inflation.
    return ViewDataBinding.<LayoutDetailsDialogBinding>inflateInternal(inflater, com.comm.library.R.layout.layout_details_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailsDialogBinding>inflateInternal(inflater, com.comm.library.R.layout.layout_details_dialog, null, false, component);
  }

  public static LayoutDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (LayoutDetailsDialogBinding)bind(component, view, com.comm.library.R.layout.layout_details_dialog);
  }
}
