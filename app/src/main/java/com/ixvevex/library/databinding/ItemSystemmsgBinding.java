/*
 * Gives typed access to the two TextViews of a system-message row, the time and the "more" text,
 * which the subclass hands in after mapping the inflated view. inflate creates a row under an
 * optional parent and binds it, and bind wraps an existing row. Both use the default binding
 * component.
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
 * Binding for R.layout.item_systemmsg, in the shape the data-binding compiler generates.
 */
public abstract class ItemSystemmsgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvMore;

  /**
   * tvTime and tvMore are received in that order, matching slots 1 and 2 in the implementation.
   */
  protected ItemSystemmsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTime,
      android.widget.TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemSystemmsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemSystemmsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_systemmsg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSystemmsgBinding bind(@NonNull View view) {
    return (ItemSystemmsgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_systemmsg);
  }
}
