/*
 * Holds references to seven views of the item_interaction layout, plus one bindable data item, mM,
 * of type InteractionBean.DataDTO.ListDTO. setM is left abstract for a concrete binding to
 * implement, while getM simply returns mM. The factories follow the usual split: overloads without
 * a component add DataBindingUtil.getDefaultComponent(), and the deprecated overloads call
 * ViewDataBinding with R.layout.item_interaction. One of them inflates the layout and the other
 * wraps an existing view.
 */
package com.ixvevex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvevex.library.R;
import com.ixvevex.library.bean.InteractionBean;

public abstract class ItemInteractionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected InteractionBean.DataDTO.ListDTO mM;

  /**
   * Only stores views located by the caller; the two CardView fields, cv and ivCard, are separate
   * views.
   */
  protected ItemInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, CardView ivCard, ImageView ivCover, ImageView ivHead, TextView tvDate,
      TextView tvMsg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivCard = ivCard;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  /**
   * Abstract here, so a concrete binding provides the body. getM reads nothing but mM.
   */
  public abstract void setM(@Nullable InteractionBean.DataDTO.ListDTO m);

  @Nullable
  public InteractionBean.DataDTO.ListDTO getM() {
    return mM;
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params and, when attachToRoot is true, receives the inflated
    // root.
    return ViewDataBinding.<ItemInteractionBinding>inflateInternal(inflater, R.layout.item_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back unattached.
    return ViewDataBinding.<ItemInteractionBinding>inflateInternal(inflater, R.layout.item_interaction, null, false, component);
  }

  @NonNull
  public static ItemInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding the base bind builds, and the cast expects
    // an ItemInteractionBinding.
    return (ItemInteractionBinding)bind(component, view, R.layout.item_interaction);
  }
}
