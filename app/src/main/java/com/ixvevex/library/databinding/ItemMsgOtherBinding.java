/*
 * Base binding for the item_msg_other row, which has no views with ids and no variables to expose.
 * inflate builds and binds a new row, attaching it to the parent only when attachToRoot is true,
 * and bind wraps an existing row. Each uses the default binding component and casts to this type.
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
 * Binding for R.layout.item_msg_other, in the shape the data-binding compiler generates.
 */
public abstract class ItemMsgOtherBinding extends ViewDataBinding {
  protected ItemMsgOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMsgOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemMsgOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_other, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMsgOtherBinding bind(@NonNull View view) {
    return (ItemMsgOtherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_msg_other);
  }
}
