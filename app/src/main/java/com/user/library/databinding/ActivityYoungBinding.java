/*
 * Declares typed fields for the views of the activity_young layout: a Button, the binding of an
 * included title bar, and a TextView. It also provides static factories that inflate or bind that
 * layout through ViewDataBinding. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. ActivityYoungBindingImpl fills the fields.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.user.library.R;

public abstract class ActivityYoungBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpen;

  /**
   * This field holds a binding object for the included title bar rather than a view.
   */
  @NonNull
  public final ViewBaseTitlebarBinding inctitle;

  @NonNull
  public final TextView tvYongstate;

  /**
   * _localFieldCount is the number of observable-field slots the subclass uses, and
   * ActivityYoungBindingImpl passes 0.
   */
  protected ActivityYoungBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpen, ViewBaseTitlebarBinding inctitle, TextView tvYongstate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.inctitle = inctitle;
    this.tvYongstate = tvYongstate;
  }

  @NonNull
  public static ActivityYoungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityYoungBinding>inflateInternal(inflater, R.layout.activity_young, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<ActivityYoungBinding>inflateInternal(inflater, R.layout.activity_young, null, false, component);
  }

  public static ActivityYoungBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_young view and casts the result to this type.
    return (ActivityYoungBinding)bind(component, view, R.layout.activity_young);
  }
}
