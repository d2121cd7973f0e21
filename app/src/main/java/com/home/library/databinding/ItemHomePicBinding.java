/*
 * Holds typed handles for the item_home_pic layout: a banner, three image views and eight text
 * views, each a final field filled once by the constructor. inflate builds the views from the
 * layout, and bind wraps a root that already exists. Both go through the data binding library,
 * which creates the concrete subclass that finds the views. The layout declares no variables, so
 * callers fill the views themselves through these fields.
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

/**
 * Abstract so the concrete subclass can locate the views in the inflated tree; callers should keep
 * references of this type.
 */
public abstract class ItemHomePicBinding extends ViewDataBinding {
  /**
   * The banner comes from the com.youth.banner library; the layout element with this id must be a
   * Banner, or the subclass's cast fails.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvUsername;

  /**
   * Parameter order, not the id map's slot numbers, decides which view lands in which field, and
   * the subclass must pass views in exactly this order.
   */
  protected ItemHomePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivHead,
      android.widget.ImageView ivMore,
      android.widget.TextView tvCollect,
      android.widget.TextView tvComment,
      android.widget.TextView tvContent,
      android.widget.TextView tvDate,
      android.widget.TextView tvFollow,
      android.widget.TextView tvLike,
      android.widget.TextView tvShare,
      android.widget.TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemHomePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params and the caller adds the
    // view, as with LayoutInflater.
    return ViewDataBinding.<ItemHomePicBinding>inflateInternal(inflater, R.layout.item_home_pic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePicBinding bind(@NonNull View view) {
    // view must be the root of an item_home_pic tree.
    return (ItemHomePicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_pic);
  }
}
