/*
 * View binding for the operations menu layout, which has delete, dismiss and three visibility
 * options. inflate creates the tree from R.layout.layout_operate and hands its root to bind. bind
 * finds the five TextViews by id, in order, and builds an instance with final references. A
 * missing view makes bind throw NullPointerException carrying that view's resource name.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.library.R;

public final class LayoutOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSetfriend;

  @NonNull
  public final TextView tvSetprivate;

  @NonNull
  public final TextView tvSetpublic;

  /**
   * The constructor is private; bind is the only caller and passes only views it found.
   */
  private LayoutOperateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvDismiss, @NonNull TextView tvSetfriend, @NonNull TextView tvSetprivate,
      @NonNull TextView tvSetpublic) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvDismiss = tvDismiss;
    this.tvSetfriend = tvSetfriend;
    this.tvSetprivate = tvSetprivate;
    this.tvSetpublic = tvSetpublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view has no parent layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params; the view is added by hand below so that root
    // stays the layout's root. A true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so the error always reports the earliest missing id in this
    // order, not every missing one.
    missingId: {
      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_setfriend;
      TextView tvSetfriend = ViewBindings.findChildViewById(rootView, id);
      if (tvSetfriend == null) {
        break missingId;
      }

      id = R.id.tv_setprivate;
      TextView tvSetprivate = ViewBindings.findChildViewById(rootView, id);
      if (tvSetprivate == null) {
        break missingId;
      }

      id = R.id.tv_setpublic;
      TextView tvSetpublic = ViewBindings.findChildViewById(rootView, id);
      if (tvSetpublic == null) {
        break missingId;
      }

      // ClassCastException results if the layout's top view is not a LinearLayout.
      return new LayoutOperateBinding((LinearLayout) rootView, tvDel, tvDismiss, tvSetfriend,
          tvSetprivate, tvSetpublic);
    }
    // The id left over from the block decides which resource name goes into the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
