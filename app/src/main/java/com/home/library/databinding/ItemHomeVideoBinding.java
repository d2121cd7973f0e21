/*
 * Holds typed handles for the item_home_video layout: the video player, a LinearLayout, two image
 * views and seven text views. Each is a final field set once by the constructor. inflate creates a
 * new tree and bind wraps an existing root, both through the data binding library's default
 * component, which builds the concrete subclass. No variables are declared, so callers drive the
 * views through these fields.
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

public abstract class ItemHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivStop;

  /**
   * The player element in the layout must be this class or a subclass of it, otherwise the cast in
   * the concrete subclass throws.
   */
  @NonNull
  public final com.comm.library.weight.video.SampleCoverVideo player;

  @NonNull
  public final android.widget.LinearLayout rlBody;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvUsername;

  /**
   * Views must arrive in this parameter order; the subclass maps from slot numbers to this order.
   */
  protected ItemHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHead,
      android.widget.ImageView ivStop,
      com.comm.library.weight.video.SampleCoverVideo player,
      android.widget.LinearLayout rlBody,
      android.widget.TextView tvCollect,
      android.widget.TextView tvComment,
      android.widget.TextView tvContent,
      android.widget.TextView tvFollow,
      android.widget.TextView tvLike,
      android.widget.TextView tvShare,
      android.widget.TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivStop = ivStop;
    this.player = player;
    this.rlBody = rlBody;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params, as with LayoutInflater.
    return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View view) {
    // view must be the root of an item_home_video tree.
    return (ItemHomeVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_video);
  }
}
