/*
 * Declares the four view references and the bindable value mM for layout_aituser_commen, and
 * leaves setM to a concrete subclass such as LayoutAituserCommenBindingImpl. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.comm.library.base.bean.AitUserSearch;

public abstract class LayoutAituserCommenBinding extends ViewDataBinding {
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llAitbody;

  @NonNull
  public final TextView tvUsername;

  /**
   * Written by setM in the subclass and returned as is by getM; it is null until set.
   */
  @Bindable
  protected AitUserSearch.DataDTO.ListDTO mM;

  protected LayoutAituserCommenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ivCard, ImageView ivUser, LinearLayout llAitbody, TextView tvUsername) {
    // The local field count goes to the base class; the implementation passes 0 because no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivUser = ivUser;
    this.llAitbody = llAitbody;
    this.tvUsername = tvUsername;
  }

  public abstract void setM(@Nullable com.comm.library.base.bean.AitUserSearch.DataDTO.ListDTO m);

  @Nullable
  public com.comm.library.base.bean.AitUserSearch.DataDTO.ListDTO getM() {
    return mM;
  }

  @NonNull
  public static LayoutAituserCommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the default component means the binding uses whatever DataBindingComponent is set
    // globally through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAituserCommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutAituserCommenBinding>inflateInternal(inflater, com.comm.library.R.layout.layout_aituser_commen, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutAituserCommenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAituserCommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout parameters of the root element are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<LayoutAituserCommenBinding>inflateInternal(inflater, com.comm.library.R.layout.layout_aituser_commen, null, false, component);
  }

  public static LayoutAituserCommenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAituserCommenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_aituser_commen; the layout id passed lets the
    // library pick the matching binding class.
    return (LayoutAituserCommenBinding)bind(component, view, com.comm.library.R.layout.layout_aituser_commen);
  }
}
