/*
 * Wraps the item_chat_img_left layout: a LinearLayout root holding an avatar, an image, a content
 * container, an included name header and a time label. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each required child by id in a fixed order and builds
 * the object only when all five are found. The first id that is missing stops the lookup and is
 * reported by its resource name in a NullPointerException. The included header is kept as its own
 * IncludeChatNameLeftBinding, not as a raw view.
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

public final class ItemChatImgLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final RelativeLayout layoutChatMsgContent;

  @NonNull
  public final IncludeChatNameLeftBinding layoutUserName;

  @NonNull
  public final TextView time;

  private ItemChatImgLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull ImageView imageIv, @NonNull RelativeLayout layoutChatMsgContent,
      @NonNull IncludeChatNameLeftBinding layoutUserName, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.imageIv = imageIv;
    this.layoutChatMsgContent = layoutChatMsgContent;
    this.layoutUserName = layoutUserName;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params.
    // Attaching is then done by addView, so attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.item_chat_img_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImgLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a null check breaks out of this block, id still holds the
    // view that was absent.
    missingId: {
      id = R.id.avatarIv;
      // findChildViewById returns null when no child of rootView carries the id, and that null is
      // what triggers the break.
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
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
      // The included view found above goes to IncludeChatNameLeftBinding.bind, and that result,
      // not the raw view, is stored as layoutUserName.
      IncludeChatNameLeftBinding binding_layoutUserName = IncludeChatNameLeftBinding.bind(layoutUserName);

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException rather than the missing-id error.
      return new ItemChatImgLeftBinding((LinearLayout) rootView, avatarIv, imageIv,
          layoutChatMsgContent, binding_layoutUserName, time);
    }
    // Reached only through a break. For example, if imageIv is absent, id still holds
    // R.id.imageIv, and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
