/*
 * Declares the binding for item_follow_user, which exposes no view fields and carries one layout
 * variable, m, holding a follow-list item. setM is left abstract; the concrete subclass stores the
 * value and schedules a rebind. inflate and bind obtain instances through the data binding
 * library's default component.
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

public abstract class ItemFollowUserBinding extends ViewDataBinding {
  /**
   * Stays null until setM is called; the subclass's bind pass reads null as "no item" and clears
   * the views.
   */
  @Nullable
  protected com.comm.library.base.bean.FollowBean.Data.ListItem mM;

  protected ItemFollowUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit so that the next pass redraws the
   * avatar and the name.
   */
  public abstract void setM(@Nullable com.comm.library.base.bean.FollowBean.Data.ListItem m);

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params, as with
    // LayoutInflater.
    return ViewDataBinding.<ItemFollowUserBinding>inflateInternal(inflater, R.layout.item_follow_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowUserBinding bind(@NonNull View view) {
    return (ItemFollowUserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_follow_user);
  }
}
