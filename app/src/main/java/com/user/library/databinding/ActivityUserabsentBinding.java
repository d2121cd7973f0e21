/*
 * Declares the typed view holder for the activity_userabsent layout, whose only exposed view is
 * the included title bar binding. It has no bindable variables. The static inflate and bind
 * methods all resolve to that one layout and hand construction to the data binding base class.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.user.library.R;

/**
 * Instances are meant to be obtained through the static inflate and bind methods below.
 */
public abstract class ActivityUserabsentBinding extends ViewDataBinding {
  @NonNull
  public final ViewBaseTitlebarBinding incTitle;

  /**
   * incTitle is set once here and never reassigned.
   */
  protected ActivityUserabsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBaseTitlebarBinding incTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incTitle = incTitle;
  }

  @NonNull
  public static ActivityUserabsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserabsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_userabsent and returns its binding; when attachToRoot is true the new
    // hierarchy is added to root.
    return ViewDataBinding.<ActivityUserabsentBinding>inflateInternal(inflater, R.layout.activity_userabsent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserabsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserabsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityUserabsentBinding>inflateInternal(inflater, R.layout.activity_userabsent, null, false, component);
  }

  public static ActivityUserabsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserabsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_userabsent.
    return (ActivityUserabsentBinding)bind(component, view, R.layout.activity_userabsent);
  }
}
