/*
 * Base binding for R.layout.activity_help. It holds the title bar binding, three image views and
 * one bindable click handler of type HelpActivity.MyClick. getClick returns the protected field.
 * setClick is abstract, so storing the handler and any rebind are done by the concrete subclass.
 * inflate and bind create or attach the binding with the default component and cast to this type.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.user.library.R;

/**
 * Binding for R.layout.activity_help, in the shape the data-binding compiler generates.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.library.databinding.ViewBaseTitlebarBinding incTitle;

  @NonNull
  public final android.widget.ImageView ivqq;

  @NonNull
  public final android.widget.ImageView ivtel;

  @NonNull
  public final android.widget.ImageView ivwechat;

  /**
   * Protected so the subclass setter can assign it. It stays null until setClick is called.
   */
  @Bindable
  protected com.user.library.activity.HelpActivity.MyClick mClick;

  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.library.databinding.ViewBaseTitlebarBinding incTitle,
      android.widget.ImageView ivqq,
      android.widget.ImageView ivtel,
      android.widget.ImageView ivwechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incTitle = incTitle;
    this.ivqq = ivqq;
    this.ivtel = ivtel;
    this.ivwechat = ivwechat;
  }

  /**
   * Implemented by the subclass. The value it stores in mClick is what getClick returns.
   */
  public abstract void setClick(@Nullable com.user.library.activity.HelpActivity.MyClick Click);

  @Nullable
  public com.user.library.activity.HelpActivity.MyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    // Throws ClassCastException if the view's binding for this layout is not this type.
    return (ActivityHelpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_help);
  }
}
