package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.library.R;

/**
 * Base binding for activity_privacyset, exposing the position row and its icon as fields.
 */
public abstract class ActivityPrivacysetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final LinearLayout layoutPosition;

  /**
   * This constructor is protected because this class should be extended and used with
   * ::inflate methods.
   */
  protected ActivityPrivacysetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPosition, LinearLayout layoutPosition) {
    // Subclasses pass views already cast from their mapped bindings. The fields are final and set
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPosition = ivPosition;
    this.layoutPosition = layoutPosition;
  }

  /**
   * Inflates a binding object from the inflater and parent ViewGroup
   * using the default binding Component.
   *
   * @param inflater The inflater used to inflate the View.
   * @param parent The parent ViewGroup to use as a container.
   * @param attachToParent Whether to attach the inflated View to the parent.
   * @return The binding object for the inflated View.
   */
  @NonNull
  public static ActivityPrivacysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a binding object from the inflater and parent ViewGroup.
   *
   * @param inflater The inflater used to inflate the View.
   * @param parent The parent ViewGroup to use as a container.
   * @param bindingComponent The binding component to use with the binding.
   * @param attachToParent Whether to attach the inflated View to the parent.
   * @return The binding object for the inflated View.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead to use default binding Component.
   */
  @SuppressWarnings("deprecation")
  @NonNull
  @Deprecated
  public static ActivityPrivacysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The parent gives the root its layout params. attachToParent decides whether the root is also
    // added to it.
    return (ActivityPrivacysetBinding)ViewDataBinding.<ActivityPrivacysetBinding>inflateInternal(inflater, R.layout.activity_privacyset, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates a binding object from the inflater
   * using the default binding Component.
   *
   * @param inflater The inflater used to inflate the View.
   * @return The binding object for the inflated View.
   */
  @NonNull
  public static ActivityPrivacysetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a binding object from the inflater.
   *
   * @param inflater The inflater used to inflate the View.
   * @param bindingComponent The binding component to use with the binding.
   * @return The binding object for the inflated View.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead to use default binding Component.
   */
  @SuppressWarnings("deprecation")
  @NonNull
  @Deprecated
  public static ActivityPrivacysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return (ActivityPrivacysetBinding)ViewDataBinding.<ActivityPrivacysetBinding>inflateInternal(inflater, R.layout.activity_privacyset, null, false, bindingComponent);
  }

  /**
   * Binds to the given root View using the default binding Component.
   *
   * @param view the root View to bind.
   * @return The binding object for the given View.
   */
  @NonNull
  public static ActivityPrivacysetBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to the given root View.
   * @param view the root View to bind.
   * @param bindingComponent The binding component to use with the binding.
   * @return The binding object for the given View.
   *
   * @deprecated Use {@link #bind(View)} instead to use default binding Component.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPrivacysetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the concrete binding class for the given view.
    return (ActivityPrivacysetBinding)bind(bindingComponent, view, R.layout.activity_privacyset);
  }
}
