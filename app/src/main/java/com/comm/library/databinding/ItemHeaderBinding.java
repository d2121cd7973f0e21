/*
 * Binds the item_header layout, whose root is a LinearLayout. bind resolves four child ids:
 * cardview, iv_covre, rlBody and tv_hint. The llDraft field is not looked up at all; it is filled
 * with the root view itself. Both inflate overloads end in bind, so a holder only exists once all
 * four lookups have succeeded.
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

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivCovre;

  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final TextView tvHint;

  private ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView ivCovre, @NonNull LinearLayout llDraft, @NonNull RelativeLayout rlBody,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivCovre = ivCovre;
    this.llDraft = llDraft;
    this.rlBody = rlBody;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the missing id to the error message after the
    // block; the order cardview, iv_covre, rlBody, tv_hint decides which id is reported when more
    // than one is absent.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_covre;
      ImageView ivCovre = ViewBindings.findChildViewById(rootView, id);
      if (ivCovre == null) {
        break missingId;
      }

      // llDraft is the root cast to LinearLayout, not a child lookup, so it has no missing-id
      // check and is the same object getRoot returns.
      LinearLayout llDraft = (LinearLayout) rootView;

      id = R.id.rlBody;
      RelativeLayout rlBody = ViewBindings.findChildViewById(rootView, id);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through llDraft, as a named field.
      return new ItemHeaderBinding((LinearLayout) rootView, cardview, ivCovre, llDraft, rlBody,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
