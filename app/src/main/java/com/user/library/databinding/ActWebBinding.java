/*
 * Base binding for the web screen. It exposes the included title bar as its own binding, the
 * WebView, and a bindable view-model variable. The subclass supplies both views and implements
 * setVm, while getVm returns whatever was last set, or null before that. inflate and bind create
 * or wrap the layout with the default binding component.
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
 * Binding for R.layout.act_web, in the shape the data-binding compiler generates.
 */
public abstract class ActWebBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title bar, so its views are reached through incTitle rather
   * than directly.
   */
  @NonNull
  public final com.comm.library.databinding.ViewBaseTitlebarBinding incTitle;

  @NonNull
  public final android.webkit.WebView webview;

  @Bindable
  protected com.user.library.activity.WebVm mVm;

  protected ActWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.library.databinding.ViewBaseTitlebarBinding incTitle,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incTitle = incTitle;
    this.webview = webview;
  }

  public abstract void setVm(@Nullable com.user.library.activity.WebVm Vm);

  @Nullable
  public com.user.library.activity.WebVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActWebBinding bind(@NonNull View view) {
    return (ActWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_web);
  }
}
