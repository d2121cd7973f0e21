/*
 * Holds typed references to the four views of a chat-list row: avatar image, name, last message
 * and unread count. The subclass passes them in after mapping the inflated row. inflate creates
 * and binds a new row under the given parent, and bind wraps a row already inflated. Both use the
 * default binding component and cast the result to this type.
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
 * Binding for R.layout.item_chat, in the shape the data-binding compiler generates.
 */
public abstract class ItemChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.TextView tvUnread;

  /**
   * The four views arrive already looked up and cast; this class only stores them and never finds
   * them itself.
   */
  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHead,
      android.widget.TextView tvName,
      android.widget.TextView tvMsg,
      android.widget.TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvMsg = tvMsg;
    this.tvUnread = tvUnread;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatBinding bind(@NonNull View view) {
    return (ItemChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat);
  }
}
