/*
 * Binds a layout whose root is a single TextView. Bind uses that root both as the binding's root
 * and as the text field, with no child lookups and no ID checks.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ChatMinimalistTextLayoutBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_minimalist_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistTextLayoutBinding bind(@NonNull View rootView) {
    // Bind has no child lookup that could fail, so this null check is the only error path before
    // the cast. A root of another view class throws a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView end up as the same TextView object.
    TextView text = (TextView) rootView;

    return new ChatMinimalistTextLayoutBinding((TextView) rootView, text);
  }
}
