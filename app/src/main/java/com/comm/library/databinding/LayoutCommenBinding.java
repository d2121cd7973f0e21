/*
 * Holds direct references to eight child views of layout_commen under a RelativeLayout root, found
 * by id with no data binding or rebinding. inflate always inflates without attaching, adds the
 * root to parent itself when asked, and then hands the root to bind. bind looks up each id in turn
 * and either builds the binding or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.library.R;
import com.comm.library.weight.InnerHRecyclerView;

public final class LayoutCommenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commenRecy;

  @NonNull
  public final TextView etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final InnerHRecyclerView recyAituser;

  @NonNull
  public final TextView tvAit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  private LayoutCommenBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView commenRecy,
      @NonNull TextView etInput, @NonNull ImageView ivClose, @NonNull LinearLayout llSend,
      @NonNull InnerHRecyclerView recyAituser, @NonNull TextView tvAit, @NonNull TextView tvNum,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.commenRecy = commenRecy;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.llSend = llSend;
    this.recyAituser = recyAituser;
    this.tvAit = tvAit;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, which bind needs; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_commen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id holding the failing id and breaks out of this block, so the
    // code after it knows which view was missing.
    missingId: {
      id = R.id.commen_recy;
      RecyclerView commenRecy = ViewBindings.findChildViewById(rootView, id);
      if (commenRecy == null) {
        break missingId;
      }

      id = R.id.etInput;
      TextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.recy_aituser;
      // The view with this id must be an InnerHRecyclerView, because findChildViewById returns it
      // as that type.
      InnerHRecyclerView recyAituser = ViewBindings.findChildViewById(rootView, id);
      if (recyAituser == null) {
        break missingId;
      }

      id = R.id.tv_ait;
      TextView tvAit = ViewBindings.findChildViewById(rootView, id);
      if (tvAit == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails here with
      // ClassCastException even if every child was found.
      return new LayoutCommenBinding((RelativeLayout) rootView, commenRecy, etInput, ivClose,
          llSend, recyAituser, tvAit, tvNum, tvSend);
    }
    // getResourceName returns the package:type/entry form, so a missing iv_close yields a message
    // ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
