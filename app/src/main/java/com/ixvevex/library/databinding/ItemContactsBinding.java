/*
 * Holds typed references to the seven views of the item_contacts layout and provides static
 * factories that either inflate that layout or attach to a view tree that already exists. Every
 * factory ends in ViewDataBinding. The inflate overloads reach inflateInternal with
 * R.layout.item_contacts, and the bind overloads reach the base bind with that same layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
 */
package com.ixvevex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvevex.library.R;

public abstract class ItemContactsBinding extends ViewDataBinding {
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final TextView ivMore;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout layoutOperate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView userId;

  /**
   * Only stores views that a concrete subclass has already located; _localFieldCount is forwarded
   * to the base class unchanged.
   */
  protected ItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ivCard, TextView ivMore, ImageView ivUser, LinearLayout layoutOperate, TextView name,
      TextView tvLive, TextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivMore = ivMore;
    this.ivUser = ivUser;
    this.layoutOperate = layoutOperate;
    this.name = name;
    this.tvLive = tvLive;
    this.userId = userId;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers who pass none take the same path as callers of the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, null, false, component);
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by R.layout.item_contacts, and this cast relies on that
    // choice producing an ItemContactsBinding.
    return (ItemContactsBinding)bind(component, view, R.layout.item_contacts);
  }
}
