/*
 * Gives typed access to the views of the item_black row layout and holds its two bindable
 * variables: a RelationshipFragment.MyClick handler and a BlackListBean.DataDTO.ListDTO entry. The
 * getters read the protected fields directly. The setters are abstract, so the concrete subclass
 * decides whether a change marks anything dirty and schedules a rebind. Instances come from the
 * static inflate overloads or from bind on an existing view, and all of them go through the
 * ViewDataBinding library with R.layout.item_black.
 */
package com.user.library.databinding;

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

import com.user.library.R;
import com.user.library.bean.BlackListBean;
import com.user.library.fragment.RelationshipFragment;

public abstract class ItemBlackBinding extends ViewDataBinding {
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
   * Written only by the subclass's setMc; getMc returns it as stored, possibly null.
   */
  @Bindable
  protected RelationshipFragment.MyClick mMc;

  /**
   * Null until setM is called; the subclass reads the user's avatar and nickname from it when
   * binding.
   */
  @Bindable
  protected BlackListBean.DataDTO.ListDTO mM;

  protected ItemBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFollow, CardView ivCard, ImageView ivUser, TextView tvHint, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivCard = ivCard;
    this.ivUser = ivUser;
    this.tvHint = tvHint;
    this.tvUsername = tvUsername;
  }

  /**
   * Abstract so the subclass chooses whether a new handler sets a dirty bit.
   */
  public abstract void setMc(@Nullable RelationshipFragment.MyClick mc);

  @Nullable
  public RelationshipFragment.MyClick getMc() {
    return mMc;
  }

  /**
   * Call this rather than writing mM: the subclass setter flags the entry as changed and requests
   * a rebind, which a field write skips.
   */
  public abstract void setM(@Nullable BlackListBean.DataDTO.ListDTO m);

  @Nullable
  public BlackListBean.DataDTO.ListDTO getM() {
    return mM;
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlackBinding>inflateInternal(inflater, R.layout.item_black, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller places the returned root itself.
    return ViewDataBinding.<ItemBlackBinding>inflateInternal(inflater, R.layout.item_black, null, false, component);
  }

  public static ItemBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by the item_black layout id, and the result is cast to this
    // type.
    return (ItemBlackBinding)bind(component, view, R.layout.item_black);
  }
}
