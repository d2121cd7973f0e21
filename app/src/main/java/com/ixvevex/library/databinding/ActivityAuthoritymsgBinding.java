package com.ixvevex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixvevex.library.R;

/**
 * Binding for R.layout.activity_authoritymsg, in the shape the data-binding compiler generates.
 */
public abstract class ActivityAuthoritymsgBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.library.databinding.ViewBaseTitlebarBinding incTitle;

  protected ActivityAuthoritymsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.library.databinding.ViewBaseTitlebarBinding incTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incTitle = incTitle;
  }

  @NonNull
  public static ActivityAuthoritymsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAuthoritymsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_authoritymsg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAuthoritymsgBinding bind(@NonNull View view) {
    return (ActivityAuthoritymsgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_authoritymsg);
  }
}
