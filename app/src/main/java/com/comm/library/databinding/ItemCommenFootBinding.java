/*
 * Binds the item_commen_foot layout, a ConstraintLayout root holding one required TextView,
 * tvZhankai. inflate builds the tree and hands it to bind. bind returns the holder or throws
 * NullPointerException naming tv_zhankai when that child is absent.
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.library.R;

public final class ItemCommenFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvZhankai;

  private ItemCommenFootBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvZhankai) {
    this.rootView = rootView;
    this.tvZhankai = tvZhankai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommenFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommenFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_commen_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommenFootBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block exits either by returning the holder or by breaking to the
    // error path with id set to tv_zhankai.
    missingId: {
      id = R.id.tv_zhankai;
      TextView tvZhankai = ViewBindings.findChildViewById(rootView, id);
      if (tvZhankai == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemCommenFootBinding((ConstraintLayout) rootView, tvZhankai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
