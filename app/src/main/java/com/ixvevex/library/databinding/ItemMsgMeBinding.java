/*
 * Base binding for a message-row layout that exposes no views and no variables. inflate creates
 * the row under an optional parent and binds it, and bind wraps a row already inflated. Both go
 * through the default binding component and cast the result to this type.
 */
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
 * Binding for R.layout.item_msg_me, in the shape the data-binding compiler generates.
 */
public abstract class ItemMsgMeBinding extends ViewDataBinding {
  protected ItemMsgMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMsgMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemMsgMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMsgMeBinding bind(@NonNull View view) {
    return (ItemMsgMeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_msg_me);
  }
}
