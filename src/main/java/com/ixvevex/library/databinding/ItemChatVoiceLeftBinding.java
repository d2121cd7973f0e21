/*
 * Wraps the item_chat_voice_left layout: a LinearLayout root with an avatar, a duration label, a
 * voice icon, a content container, an included left-side name header, a red dot and a time label.
 * The inflate overloads inflate the layout and pass its root to bind. bind searches the seven
 * required children in a fixed order and builds the binding only if all are present. The first
 * absent id stops the search and is reported by resource name in a NullPointerException. The
 * header is stored as an IncludeChatNameLeftBinding rather than as a view.
 */
package com.ixvevex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvevex.library.R;

public final class ItemChatVoiceLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout layoutChatMsgContent;

  @NonNull
  public final IncludeChatNameLeftBinding layoutUserName;

  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView time;

  /**
   * Stores the views exactly as bind found them, in field order, with no further checks.
   */
  private ItemChatVoiceLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull TextView durationTv, @NonNull ImageView ivVoice,
      @NonNull RelativeLayout layoutChatMsgContent,
      @NonNull IncludeChatNameLeftBinding layoutUserName, @NonNull View redPoint,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.durationTv = durationTv;
    this.ivVoice = ivVoice;
    this.layoutChatMsgContent = layoutChatMsgContent;
    this.layoutUserName = layoutUserName;
    this.redPoint = redPoint;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation reads layout params from parent but does not attach. The separate addView runs
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_voice_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceLeftBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layoutChatMsgContent;
      RelativeLayout layoutChatMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatMsgContent == null) {
        break missingId;
      }

      id = R.id.layoutUserName;
      View layoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserName == null) {
        break missingId;
      }
      // The header view passes its null check before it reaches IncludeChatNameLeftBinding.bind,
      // and the object that call returns is what the field holds.
      IncludeChatNameLeftBinding binding_layoutUserName = IncludeChatNameLeftBinding.bind(layoutUserName);

      id = R.id.redPoint;
      // Looked up as a plain View, so any widget type under R.id.redPoint satisfies the check.
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. The arguments must follow the
      // private constructor's order, which differs from the lookup order only in that the header
      // binding replaces the raw view.
      return new ItemChatVoiceLeftBinding((LinearLayout) rootView, avatarIv, durationTv, ivVoice,
          layoutChatMsgContent, binding_layoutUserName, redPoint, time);
    }
    // For example, if durationTv and ivVoice are both absent, the search stops at durationTv, so
    // the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
