/*
 * Binding type for the privacy popup layout. It holds final references to six of its views and
 * offers static inflate and bind factories. Each factory ends in a ViewDataBinding helper called
 * with R.layout.popup_privacy. Overloads without a component pass DataBindingUtil's default
 * component. No variables or observable fields are declared, so the class only gives typed access
 * to views.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

@SuppressWarnings("unchecked")
public abstract class PopupPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat agreeLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView tvAgreeTips;

  @NonNull
  public final WebView vbPrivate;

  /**
   * Each view argument is stored once and never reassigned. The values come from the concrete
   * subclass, which looks them up by id. _localFieldCount is the number of observed fields, and
   * the subclass passes 0.
   */
  protected PopupPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat agreeLayout, Button btnCancel, Button btnOk, AppCompatCheckBox checkbox,
      TextView tvAgreeTips, WebView vbPrivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeLayout = agreeLayout;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.checkbox = checkbox;
    this.tvAgreeTips = tvAgreeTips;
    this.vbPrivate = vbPrivate;
  }

  @NonNull
  public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. With attachToRoot false, root still supplies layout
    // params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_privacy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for this layout. The result is cast to PopupPrivacyBinding.
    return ViewDataBinding.<PopupPrivacyBinding>inflateInternal(inflater, R.layout.popup_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_privacy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the layout's top-level layout attributes are ignored.
    return ViewDataBinding.<PopupPrivacyBinding>inflateInternal(inflater, R.layout.popup_privacy, null, false, component);
  }

  public static PopupPrivacyBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one. The view should be the
    // root of popup_privacy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopupPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this view and layout id is a PopupPrivacyBinding.
    return (PopupPrivacyBinding)bind(component, view, R.layout.popup_privacy);
  }
}
