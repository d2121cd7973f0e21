/*
 * Declares the search-result row's four views and its single bound variable, which a concrete
 * subclass fills and binds. The static inflate and bind methods use the default binding component
 * and this layout's id, and cast the binding they get back to this type.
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
 * Binding for R.layout.item_user_search, in the shape the data-binding compiler generates.
 */
public abstract class ItemUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnFollow;

  @NonNull
  public final android.widget.ImageView ivUser;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvUsername;

  /**
   * Holds the row's data; getM reads it here, while setM is left to the subclass so that it can
   * also flag a rebind.
   */
  @Bindable
  protected com.comm.library.base.bean.UserSearchBean.Data mM;

  /**
   * The views arrive from the subclass's mapBindings array and are kept as public final fields for
   * callers to reach directly.
   */
  protected ItemUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnFollow,
      android.widget.ImageView ivUser,
      android.widget.TextView tvHint,
      android.widget.TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivUser = ivUser;
    this.tvHint = tvHint;
    this.tvUsername = tvUsername;
  }

  public abstract void setM(@Nullable com.comm.library.base.bean.UserSearchBean.Data M);

  @Nullable
  public com.comm.library.base.bean.UserSearchBean.Data getM() {
    return mM;
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemUserSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserSearchBinding bind(@NonNull View view) {
    // The view passed in is expected to come from item_user_search, since the result is cast to
    // this type.
    return (ItemUserSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_search);
  }
}
