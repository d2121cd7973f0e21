/*
 * Wraps the item_chat_unknown layout, whose LinearLayout root has a single required child: the
 * content container. inflate passes the root to bind, and bind either returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.ixvevex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvevex.library.R;

public final class ItemChatUnknownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutChatMsgContent;

  private ItemChatUnknownBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutChatMsgContent) {
    this.rootView = rootView;
    this.layoutChatMsgContent = layoutChatMsgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added through
    // parent.addView after inflation.
    View root = inflater.inflate(R.layout.item_chat_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUnknownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, the missing-id message can only ever name
      // layoutChatMsgContent.
      id = R.id.layoutChatMsgContent;
      RelativeLayout layoutChatMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatMsgContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemChatUnknownBinding((LinearLayout) rootView, layoutChatMsgContent);
    }
    // Reached only when the lookup above returns null; id then still holds
    // R.id.layoutChatMsgContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
