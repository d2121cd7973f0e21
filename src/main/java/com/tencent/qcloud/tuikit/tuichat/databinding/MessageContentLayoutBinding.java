/*
 * Binds message_content_layout by holding only its RelativeLayout root. No child views are
 * exposed, so callers reach anything inside through getRoot.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MessageContentLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. When attachToParent is true, addView attaches the view
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.message_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageContentLayoutBinding bind(@NonNull View rootView) {
    // With no lookups, the only failure cases are a null root and a root that is not a
    // RelativeLayout, which throws a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MessageContentLayoutBinding((RelativeLayout) rootView);
  }
}
