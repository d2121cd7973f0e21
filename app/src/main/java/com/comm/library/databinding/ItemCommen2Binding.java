/*
 * Holds typed references to the child views of the item_commen2 layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * nine required child ids in a fixed order and either builds the holder or throws with the name of
 * the first id it could not find. Callers then reach the views through the public final fields and
 * the root through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.library.R;

public final class ItemCommen2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemCommen2Binding(@NonNull RelativeLayout rootView, @NonNull CardView ivCard,
      @NonNull ImageView ivHead, @NonNull ImageView ivLike, @NonNull LinearLayout llBody,
      @NonNull TextView tvContent, @NonNull TextView tvDel, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llBody = llBody;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommen2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_commen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommen2Binding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out while id still holds the id just tried, so the
    // code after the block can name it. Lookups run in field order, so only the first missing view
    // is reported even if several are absent.
    missingId: {
      id = R.id.iv_card;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type fails here with
      // ClassCastException rather than the missing-id error.
      return new ItemCommen2Binding((RelativeLayout) rootView, ivCard, ivHead, ivLike, llBody,
          tvContent, tvDel, tvNum, tvTime, tvUsername);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
