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
 * Binding for R.layout.activity_chat, in the shape the data-binding compiler generates.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return (ActivityChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat);
  }
}
