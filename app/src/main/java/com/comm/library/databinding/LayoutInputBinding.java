/*
 * Holds references to the views of layout_input, whose root LinearLayout doubles as llBody, and
 * creates them through inflate or bind. bind looks up five children by id in order and either
 * constructs the binding or throws a NullPointerException naming the first id not found. The root
 * itself is never looked up, so it cannot be the missing view.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.library.R;
import com.comm.library.weight.InnerHRecyclerView;
import com.comm.library.weight.aitedit.AitEditText;

public final class LayoutInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AitEditText etInput;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final InnerHRecyclerView recyAituser;

  @NonNull
  public final TextView tvAit;

  @NonNull
  public final TextView tvSend;

  private LayoutInputBinding(@NonNull LinearLayout rootView, @NonNull AitEditText etInput,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llSend,
      @NonNull InnerHRecyclerView recyAituser, @NonNull TextView tvAit, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llBody = llBody;
    this.llSend = llSend;
    this.recyAituser = recyAituser;
    this.tvAit = tvAit;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root stays the layout's own root for bind; addView
    // then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInput;
      // The view with this id must be an AitEditText, because the lookup result is typed that way.
      AitEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // llBody is the root itself rather than a child, so no lookup or null check is needed, and
      // llBody and getRoot return the same view.
      LinearLayout llBody = (LinearLayout) rootView;

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.recy_aituser;
      InnerHRecyclerView recyAituser = ViewBindings.findChildViewById(rootView, id);
      if (recyAituser == null) {
        break missingId;
      }

      id = R.id.tv_ait;
      TextView tvAit = ViewBindings.findChildViewById(rootView, id);
      if (tvAit == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new LayoutInputBinding((LinearLayout) rootView, etInput, llBody, llSend, recyAituser,
          tvAit, tvSend);
    }
    // id still holds the value from the failed lookup; for example, a missing tv_send gives a
    // message ending in id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
