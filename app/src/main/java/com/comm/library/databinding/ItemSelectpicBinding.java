/*
 * Abstract data-binding holder for the item_selectpic layout. It exposes three views: ivCovre, the
 * RelativeLayout llBody and tvTime. It declares no bindable variables. The overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the item_selectpic layout id, and both bind
 * overloads end in ViewDataBinding.bind with that id, so the data binding library chooses and
 * builds the concrete instance.
 */
package com.comm.library.databinding;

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

import com.comm.library.R;

public abstract class ItemSelectpicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCovre;

  @NonNull
  public final RelativeLayout llBody;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected ItemSelectpicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCovre, RelativeLayout llBody, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCovre = ivCovre;
    this.llBody = llBody;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSelectpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectpicBinding>inflateInternal(inflater, R.layout.item_selectpic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking overload with a null root and no attach, so the result has no parent
    // layout params.
    return ViewDataBinding.<ItemSelectpicBinding>inflateInternal(inflater, R.layout.item_selectpic, null, false, component);
  }

  @NonNull
  public static ItemSelectpicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectpicBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast depends on the item_selectpic layout id mapping to a subclass of this type in
    // the data binding library.
    return (ItemSelectpicBinding)bind(component, view, R.layout.item_selectpic);
  }
}
