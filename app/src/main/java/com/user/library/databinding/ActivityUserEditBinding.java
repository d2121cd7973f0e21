/*
 * Declares the typed binding for the user-edit layout. It exposes the included title bar and the
 * avatar image, and holds the view model and the click handler as bindable variables. Its static
 * methods inflate activity_user_edit, or bind an existing view of it, through ViewDataBinding.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.user.library.R;
import com.user.library.activity.UserEditActivity;
import com.user.library.vm.UserEditVm;

public abstract class ActivityUserEditBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar, taken from slot 17 of the mapped views when that view is
   * present.
   */
  @NonNull
  public final ViewBaseTitlebarBinding inctitle;

  @NonNull
  public final ImageView ivhead;

  /**
   * Written by the subclass's setData, which also flags every view-model field for a re-read.
   */
  @Bindable
  protected UserEditVm mData;

  /**
   * Each tap callback reads this at tap time rather than holding its own copy.
   */
  @Bindable
  protected UserEditActivity.Click mClick;

  protected ActivityUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBaseTitlebarBinding inctitle, ImageView ivhead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inctitle = inctitle;
    this.ivhead = ivhead;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind; null clears the
   * values shown on screen.
   */
  public abstract void setData(@Nullable UserEditVm data);

  @Nullable
  public UserEditVm getData() {
    return mData;
  }

  public abstract void setClick(@Nullable UserEditActivity.Click click);

  @Nullable
  public UserEditActivity.Click getClick() {
    return mClick;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; the layout inflated is
   * always activity_user_edit.
   */
  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, null, false, component);
  }

  public static ActivityUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, which must be the root of activity_user_edit.
    return (ActivityUserEditBinding)bind(component, view, R.layout.activity_user_edit);
  }
}
