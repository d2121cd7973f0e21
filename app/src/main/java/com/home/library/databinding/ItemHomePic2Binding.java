/*
 * Gives access to the item_home_pic2 layout, which exposes no view with an id and declares no
 * variables. inflate creates the view tree and bind wraps an existing root, both through the data
 * binding library's default component.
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

public abstract class ItemHomePic2Binding extends ViewDataBinding {
  protected ItemHomePic2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomePic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHomePic2Binding>inflateInternal(inflater, R.layout.item_home_pic2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePic2Binding bind(@NonNull View view) {
    // view must be the root of an item_home_pic2 tree for the lookup by layout id to succeed.
    return (ItemHomePic2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_pic2);
  }
}
