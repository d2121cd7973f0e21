/*
 * Gives access to the item_innerdetails layout, which exposes no id'd views and has no variables.
 * inflate creates the tree and bind wraps an existing root, through the data binding library's
 * default component.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.home.library.R;

public abstract class ItemInnerdetailsBinding extends ViewDataBinding {
  protected ItemInnerdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInnerdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemInnerdetailsBinding>inflateInternal(inflater, R.layout.item_innerdetails, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInnerdetailsBinding bind(@NonNull View view) {
    // view must be the root of an item_innerdetails tree for the lookup by layout id to succeed.
    return (ItemInnerdetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_innerdetails);
  }
}
