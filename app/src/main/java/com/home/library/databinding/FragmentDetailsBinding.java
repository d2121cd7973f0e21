/*
 * Declares typed fields for the details screen layout: a Banner, a SampleCoverVideo player, two
 * LinearLayouts, a CardView, several ImageViews and several TextViews. Every static inflate and
 * bind overload resolves R.layout.fragment_details through ViewDataBinding, which supplies the
 * concrete subclass that fills the fields. There are no bound variables.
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

import com.comm.library.weight.video.SampleCoverVideo;
import com.home.library.R;
import com.youth.banner.Banner;

public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final LinearLayout llbottom;

  @NonNull
  public final LinearLayout lltitle;

  @NonNull
  public final SampleCoverVideo player;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass views
   * in exactly this sequence; swapping two of the same type still compiles but binds the wrong
   * view.
   */
  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivBack, CardView ivCard, ImageView ivFollow, ImageView ivHead,
      ImageView ivMore, ImageView ivStop, LinearLayout llbottom, LinearLayout lltitle,
      SampleCoverVideo player, TextView tvCollect, TextView tvComment, TextView tvContent,
      TextView tvDate, TextView tvLike, TextView tvShare, TextView tvTitle, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivStop = ivStop;
    this.llbottom = llbottom;
    this.lltitle = lltitle;
    this.player = player;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument only types the result; the object returned is whatever binding the
    // layout id maps to.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; attaching getRoot is left to the caller.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View view) {
    // Binding an existing view reuses its hierarchy rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_details; a view from another layout
    // gets a different binding class.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
