/*
 * View binding for the comment input layout, whose root is a RelativeLayout. inflate creates the
 * tree from R.layout.layout_send_commen, and bind locates the close image, the send button and the
 * count text. bind throws NullPointerException with the resource name if any of the three is
 * absent.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.library.R;

public final class LayoutSendCommenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button sendtext;

  @NonNull
  public final TextView tvNum;

  /**
   * The constructor is private, so every instance holds three non-null views checked by bind.
   */
  private LayoutSendCommenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull Button sendtext, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sendtext = sendtext;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendCommenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendCommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout's own; the parent only supplies layout
    // params. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_send_commen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendCommenBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out early, leaving id set to the view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view under this id that is not a Button throws
      // ClassCastException at the assignment instead of returning null.
      id = R.id.sendtext;
      Button sendtext = ViewBindings.findChildViewById(rootView, id);
      if (sendtext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and fails if the layout's top view is another type.
      return new LayoutSendCommenBinding((RelativeLayout) rootView, ivClose, sendtext, tvNum);
    }
    // The message uses the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
