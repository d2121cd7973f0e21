/*
 * Binds the minimalist calling-message content layout. Inflate builds
 * chat_minimalist_message_adapter_content_calling, and bind wraps the left and right icons and a
 * TimeInLineTextLayout that holds the text. callingLayout is not looked up by ID; it is taken from
 * the root, so getRoot and callingLayout return the same LinearLayout.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistMessageAdapterContentCallingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callingLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TimeInLineTextLayout textMessageLayout;

  private ChatMinimalistMessageAdapterContentCallingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callingLayout, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TimeInLineTextLayout textMessageLayout) {
    this.rootView = rootView;
    this.callingLayout = callingLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.textMessageLayout = textMessageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistMessageAdapterContentCallingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistMessageAdapterContentCallingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. addView attaches the view when asked, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.chat_minimalist_message_adapter_content_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistMessageAdapterContentCallingBinding bind(@NonNull View rootView) {
    // The root view itself is the calling layout
    LinearLayout callingLayout = (LinearLayout) rootView;

    // Only the three child views are searched here. callingLayout was cast before this block, so a
    // root that is not a LinearLayout fails with a ClassCastException before any lookup, while a
    // missing child is reported by its ID.
    int id;
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.text_message_layout;
      TimeInLineTextLayout textMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLayout == null) {
        break missingId;
      }

      // rootView is passed both as the root and as callingLayout, so the two fields hold one
      // object.
      return new ChatMinimalistMessageAdapterContentCallingBinding((LinearLayout) rootView,
          callingLayout, leftIcon, rightIcon, textMessageLayout);
    }
    // Reached only by a break, with id holding the first child ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
