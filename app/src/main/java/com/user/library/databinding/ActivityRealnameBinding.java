package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.user.library.R;

/**
 * Base binding for activity_realname. It exposes a commit button, the name and card number inputs,
 * and an optional title bar.
 */
public abstract class ActivityRealnameBinding extends ViewDataBinding {
  @NonNull
  public final Button btncommit;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etName;

  /**
   * Nullable, so it is null whenever the title bar view is missing from the bound layout.
   */
  @NonNull
  public final ViewBaseTitlebarBinding incTitle;

  /**
   * This constructor is protected because this class should be extended and used with
   * ::inflate methods.
   */
  protected ActivityRealnameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btncommit, EditText etCardNo, EditText etName, ViewBaseTitlebarBinding incTitle) {
    // Subclasses pass views already cast from their mapped bindings. All fields are final and set
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btncommit = btncommit;
    this.etCardNo = etCardNo;
    this.etName = etName;
    this.incTitle = incTitle;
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
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The parent gives the root its layout params. attachToParent decides whether the root is also
    // added to it.
    return (ActivityRealnameBinding)ViewDataBinding.<ActivityRealnameBinding>inflateInternal(inflater, R.layout.activity_realname, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates a binding object from the inflater
   * using the default binding Component.
   *
   * @param inflater The inflater used to inflate the View.
   * @return The binding object for the inflated View.
   */
  @NonNull
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return (ActivityRealnameBinding)ViewDataBinding.<ActivityRealnameBinding>inflateInternal(inflater, R.layout.activity_realname, null, false, bindingComponent);
  }

  /**
   * Binds to the given root View using the default binding Component.
   *
   * @param view the root View to bind.
   * @return The binding object for the given View.
   */
  @NonNull
  public static ActivityRealnameBinding bind(@NonNull View view) {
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
  public static ActivityRealnameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the concrete binding class for the given view.
    return (ActivityRealnameBinding)bind(bindingComponent, view, R.layout.activity_realname);
  }
}
