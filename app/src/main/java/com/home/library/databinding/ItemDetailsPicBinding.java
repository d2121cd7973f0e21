/*
 * Abstract binding for item_details_pic that exposes twenty-two child views as public final
 * fields: a Banner, four ImageViews, a CardView, four LinearLayouts, an InnerScrollView and eleven
 * TextViews. It has no bindable variables. The protected constructor is the only place these
 * references are assigned, so a concrete subclass must supply every view in the parameter order
 * shown. Callers obtain an instance through the inflate overloads, which resolve to
 * inflateInternal with R.layout.item_details_pic, or through bind for a view already inflated from
 * that layout.
 */
package com.home.library.databinding;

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

import com.comm.library.weight.InnerScrollView;
import com.home.library.R;
import com.youth.banner.Banner;

public abstract class ItemDetailsPicBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a CardView, unlike the other iv fields, which are ImageViews.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final LinearLayout llAitbody;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llbottom;

  @NonNull
  public final LinearLayout lltitle;

  /**
   * InnerScrollView comes from com.comm.library.weight; only its reference is held here.
   */
  @NonNull
  public final InnerScrollView scbottom;

  @NonNull
  public final TextView tvAit;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUsername;

  /**
   * Twenty-two view arguments follow the three ViewDataBinding ones, and their order must match
   * the assignments below. Adjacent arguments of the same type, such as the eleven TextViews,
   * would be swapped silently if reordered.
   */
  protected ItemDetailsPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivBack, CardView ivCard, ImageView ivHead, ImageView ivMore,
      ImageView ivStop, LinearLayout llAitbody, LinearLayout llHelp, LinearLayout llbottom,
      LinearLayout lltitle, InnerScrollView scbottom, TextView tvAit, TextView tvCollect,
      TextView tvComment, TextView tvContent, TextView tvDate, TextView tvFollow, TextView tvGift,
      TextView tvInput, TextView tvLike, TextView tvShare, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivStop = ivStop;
    this.llAitbody = llAitbody;
    this.llHelp = llHelp;
    this.llbottom = llbottom;
    this.lltitle = lltitle;
    this.scbottom = scbottom;
    this.tvAit = tvAit;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFollow = tvFollow;
    this.tvGift = tvGift;
    this.tvInput = tvInput;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemDetailsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsPicBinding>inflateInternal(inflater, R.layout.item_details_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached binding, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemDetailsPicBinding>inflateInternal(inflater, R.layout.item_details_pic, null, false, component);
  }

  public static ItemDetailsPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view with R.layout.item_details_pic and casts the result to
    // this type.
    return (ItemDetailsPicBinding)bind(component, view, R.layout.item_details_pic);
  }
}
