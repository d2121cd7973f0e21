/*
 * Holds references to the close button, the body container and the nine text views of layout_share
 * under a RelativeLayout root, without any data binding. inflate produces the root unattached,
 * optionally adds it to parent, and passes it to bind. bind looks up the eleven children by id in
 * a fixed order. The first lookup that returns null ends the search, and the thrown
 * NullPointerException names that id.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.library.R;

public final class LayoutShareBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, unlike the child views, which are
   * public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQzone;

  @NonNull
  public final TextView tvSinaweibo;

  @NonNull
  public final TextView tvTipoff;

  @NonNull
  public final TextView tvWechatmoments;

  @NonNull
  public final TextView tvWeichat;

  private LayoutShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBody, @NonNull TextView tvBlack, @NonNull TextView tvCopy,
      @NonNull TextView tvNum, @NonNull TextView tvQq, @NonNull TextView tvQzone,
      @NonNull TextView tvSinaweibo, @NonNull TextView tvTipoff, @NonNull TextView tvWechatmoments,
      @NonNull TextView tvWeichat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBody = llBody;
    this.tvBlack = tvBlack;
    this.tvCopy = tvCopy;
    this.tvNum = tvNum;
    this.tvQq = tvQq;
    this.tvQzone = tvQzone;
    this.tvSinaweibo = tvSinaweibo;
    this.tvTipoff = tvTipoff;
    this.tvWechatmoments = tvWechatmoments;
    this.tvWeichat = tvWeichat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root, not parent; the
    // addView below then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every break below skips the constructor and lands at the exception, with id
    // set to the view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llBody is a child found by id, not the root, so it can be missing like any other view.
      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qzone;
      TextView tvQzone = ViewBindings.findChildViewById(rootView, id);
      if (tvQzone == null) {
        break missingId;
      }

      id = R.id.tv_sinaweibo;
      TextView tvSinaweibo = ViewBindings.findChildViewById(rootView, id);
      if (tvSinaweibo == null) {
        break missingId;
      }

      id = R.id.tv_tipoff;
      TextView tvTipoff = ViewBindings.findChildViewById(rootView, id);
      if (tvTipoff == null) {
        break missingId;
      }

      id = R.id.tv_wechatmoments;
      TextView tvWechatmoments = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatmoments == null) {
        break missingId;
      }

      id = R.id.tv_weichat;
      TextView tvWeichat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeichat == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast still requires the root to be a RelativeLayout.
      return new LayoutShareBinding((RelativeLayout) rootView, ivClose, llBody, tvBlack, tvCopy,
          tvNum, tvQq, tvQzone, tvSinaweibo, tvTipoff, tvWechatmoments, tvWeichat);
    }
    // Checks run in declaration order, so if both tv_qq and tv_copy are missing, the message names
    // tv_copy, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
