/*
 * Declares typed handles for the views of the item_details_video layout. There are four image
 * views, the video player, a LinearLayout and ten text views, and each is a final field set once
 * by the constructor. inflate builds a new view tree from the layout, while bind wraps a root that
 * already exists. Both go through the data binding library with its default component, which picks
 * the concrete subclass that finds the views and passes them up. The layout declares no variables,
 * so callers read these fields and fill the views themselves.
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
 * Abstract so that the concrete subclass can locate each view in the inflated tree and hand it to
 * the constructor; callers should hold references of this type.
 */
public abstract class ItemDetailsVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivStop;

  /**
   * The player's type is fixed here, so the layout's player element must be this class or a
   * subclass of it, or the cast in the concrete subclass throws ClassCastException.
   */
  @NonNull
  public final com.comm.library.weight.video.SampleCoverVideo player;

  @NonNull
  public final android.widget.LinearLayout rlBody;

  @NonNull
  public final android.widget.TextView tvAit;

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
  public final android.widget.TextView tvInput;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvUsername;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes 0. Views arrive in this parameter order, which differs from their slot numbers in the
   * subclass's id map.
   */
  protected ItemDetailsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivHead,
      android.widget.ImageView ivMore,
      android.widget.ImageView ivStop,
      com.comm.library.weight.video.SampleCoverVideo player,
      android.widget.LinearLayout rlBody,
      android.widget.TextView tvAit,
      android.widget.TextView tvCollect,
      android.widget.TextView tvComment,
      android.widget.TextView tvContent,
      android.widget.TextView tvDate,
      android.widget.TextView tvFollow,
      android.widget.TextView tvInput,
      android.widget.TextView tvLike,
      android.widget.TextView tvShare,
      android.widget.TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivStop = ivStop;
    this.player = player;
    this.rlBody = rlBody;
    this.tvAit = tvAit;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFollow = tvFollow;
    this.tvInput = tvInput;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvUsername = tvUsername;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, a non-null
   * root only supplies layout params and the caller adds the returned root view.
   */
  @NonNull
  public static ItemDetailsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDetailsVideoBinding>inflateInternal(inflater, R.layout.item_details_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated item_details_video tree, because the library looks up the
   * binding class by that layout id.
   */
  @NonNull
  public static ItemDetailsVideoBinding bind(@NonNull View view) {
    return (ItemDetailsVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_video);
  }
}
