/*
 * Holds references to the five views of the user search item layout and to the UserSearchBean.Data
 * item shown in it. The static inflate and bind methods create an instance through the data
 * binding library. The shorter overloads pass the default component from DataBindingUtil to the
 * deprecated overloads that take a component. A concrete subclass supplies setM and the code that
 * copies the item into the views.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.library.base.bean.UserSearchBean;
import com.home.library.R;

public abstract class ItemUsersearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFollow;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUsername;

  /**
   * The bound item, which may be null; the subclass's setM writes it and getM reads it.
   */
  @Bindable
  protected UserSearchBean.Data mM;

  /**
   * The views arrive already located in the inflated tree, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemUsersearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFollow, CardView ivCard, ImageView ivUser, TextView tvHint,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivCard = ivCard;
    this.ivUser = ivUser;
    this.tvHint = tvHint;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views update later rather than
   * inside this call.
   */
  public abstract void setM(@Nullable UserSearchBean.Data m);

  @Nullable
  public UserSearchBean.Data getM() {
    return mM;
  }

  @NonNull
  public static ItemUsersearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component applies to the whole process; it is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsersearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_usersearch and returns its binding; root and
    // attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemUsersearchBinding>inflateInternal(inflater, R.layout.item_usersearch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsersearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsersearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached and without layout params
    // from any parent.
    return ViewDataBinding.<ItemUsersearchBinding>inflateInternal(inflater, R.layout.item_usersearch, null, false, component);
  }

  public static ItemUsersearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsersearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_usersearch; the cast fails if the library maps that
    // layout to some other binding type.
    return (ItemUsersearchBinding)bind(component, view, R.layout.item_usersearch);
  }
}
