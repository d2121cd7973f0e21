/*
 * Wraps the item_chat_img_right layout: a LinearLayout root with avatar, image, content container,
 * an included right-side name header, a failure icon, a ProgressBar, a time label and a read-flag
 * label. Both inflate overloads end in bind. bind checks the eight required children in a fixed
 * order and stops at the first one that is absent, naming it in a NullPointerException. The
 * included header becomes an IncludeChatNameRightBinding, and every other child is stored as the
 * widget type it was looked up as.
 */
package com.ixvevex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvevex.library.R;

public final class ItemChatImgRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView iconFail;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final RelativeLayout layoutChatMsgContent;

  @NonNull
  public final IncludeChatNameRightBinding layoutUserName;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvReadFlag;

  /**
   * Only stores views that bind has already found, so every field is non-null once an instance
   * exists.
   */
  private ItemChatImgRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull ImageView iconFail, @NonNull ImageView imageIv,
      @NonNull RelativeLayout layoutChatMsgContent,
      @NonNull IncludeChatNameRightBinding layoutUserName, @NonNull ProgressBar loading,
      @NonNull TextView time, @NonNull TextView tvReadFlag) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.iconFail = iconFail;
    this.imageIv = imageIv;
    this.layoutChatMsgContent = layoutChatMsgContent;
    this.layoutUserName = layoutUserName;
    this.loading = loading;
    this.time = time;
    this.tvReadFlag = tvReadFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImgRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it takes the root only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_img_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImgRightBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be searched, so a break leaves the
    // failing id in place for the message below.
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // The resource id is icon_fail while the field is iconFail; renaming either side requires
      // updating this lookup.
      id = R.id.icon_fail;
      ImageView iconFail = ViewBindings.findChildViewById(rootView, id);
      if (iconFail == null) {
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
      // The header is looked up as a plain View and then wrapped by
      // IncludeChatNameRightBinding.bind; a null check runs first so that bind never receives
      // null.
      IncludeChatNameRightBinding binding_layoutUserName = IncludeChatNameRightBinding.bind(layoutUserName);

      id = R.id.loading;
      // Typed as ProgressBar, so the view with this id must be a ProgressBar or a subclass of one.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvReadFlag;
      TextView tvReadFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvReadFlag == null) {
        break missingId;
      }

      // Runs only once all eight lookups have succeeded. The cast assumes the layout's root is a
      // LinearLayout.
      return new ItemChatImgRightBinding((LinearLayout) rootView, avatarIv, iconFail, imageIv,
          layoutChatMsgContent, binding_layoutUserName, loading, time, tvReadFlag);
    }
    // If several views are missing, only the first in check order is reported. For example, with
    // both loading and time absent, the message names loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
