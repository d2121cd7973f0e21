/*
 * Declares the typed view fields for the activity_selectpic layout and the static ways to create
 * or attach a binding for it. Every inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to an overload that has one. Those overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_selectpic, which
 * return the concrete subclass. The layout declares no variables, so the type exposes only views.
 */
package com.evranor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evranor.library.R;

public abstract class ActivitySelectpicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RecyclerView recySelect;

  @NonNull
  public final TabLayout searchTab;

  @NonNull
  public final ViewPager2 searchVp;

  @NonNull
  public final TextView tvNext;

  /**
   * The subclass constructor passes views taken from its mapped bindings array; each field is
   * assigned once here.
   */
  protected ActivitySelectpicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RelativeLayout llSelect, RecyclerView recySelect, TabLayout searchTab,
      ViewPager2 searchVp, TextView tvNext) {
    // _localFieldCount is how many observable-field slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llSelect = llSelect;
    this.recySelect = recySelect;
    this.searchTab = searchTab;
    this.searchVp = searchVp;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivitySelectpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivitySelectpicBinding>inflateInternal(inflater, R.layout.activity_selectpic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view tree.
    return ViewDataBinding.<ActivitySelectpicBinding>inflateInternal(inflater, R.layout.activity_selectpic, null, false, component);
  }

  public static ActivitySelectpicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectpicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of an activity_selectpic layout.
    return (ActivitySelectpicBinding)bind(component, view, R.layout.activity_selectpic);
  }
}
