/*
 * Abstract data-binding holder for the layout_aituser layout. It holds a card, a user image, a
 * LinearLayout and a username TextView, plus one bindable variable mM of type
 * AitUserSearch.DataDTO.ListDTO. getM only reads mM, and setM is left abstract. The inflate and
 * bind overloads default the component through DataBindingUtil.getDefaultComponent and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout_aituser id.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.library.R;
import com.comm.library.base.bean.AitUserSearch;

public abstract class LayoutAituserBinding extends ViewDataBinding {
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llAitbody;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected AitUserSearch.DataDTO.ListDTO mM;

  protected LayoutAituserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ivCard, ImageView ivUser, LinearLayout llAitbody, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivUser = ivUser;
    this.llAitbody = llAitbody;
    this.tvUsername = tvUsername;
  }

  /**
   * May return null, because nothing assigns mM before setM.
   */
  @Nullable
  public AitUserSearch.DataDTO.ListDTO getM() {
    return mM;
  }

  /**
   * Abstract, so each concrete holder decides how the value is stored and when views are
   * refreshed.
   */
  public abstract void setM(@Nullable AitUserSearch.DataDTO.ListDTO m);

  @NonNull
  public static LayoutAituserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAituserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, since a null root gives nothing to attach
    // to.
    return ViewDataBinding.<LayoutAituserBinding>inflateInternal(inflater, R.layout.layout_aituser, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAituserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAituserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<LayoutAituserBinding>inflateInternal(inflater, R.layout.layout_aituser, null, false, component);
  }

  @NonNull
  public static LayoutAituserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAituserBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on layout_aituser mapping to a subclass of this type in the data binding
    // library.
    return (LayoutAituserBinding)bind(component, view, R.layout.layout_aituser);
  }
}
