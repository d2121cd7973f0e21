/*
 * Wraps the item_chat_voice_right layout: a LinearLayout root with an avatar, a duration label, a
 * failure icon, a voice icon, a voice status icon, a content container, an included right-side
 * name header, a ProgressBar, a time label and a read-flag label. Both inflate overloads hand the
 * root to bind. bind looks up ten required children in a fixed order and builds the binding only
 * when every lookup succeeds. The first missing id breaks out of the search and becomes the
 * message of a NullPointerException. The header is kept as an IncludeChatNameRightBinding, and the
 * other nine children keep their widget types.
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

public final class ItemChatVoiceRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView iconFail;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceStatus;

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
   * Receives views already checked by bind, so each field is non-null for the binding's whole
   * life.
   */
  private ItemChatVoiceRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull TextView durationTv, @NonNull ImageView iconFail, @NonNull ImageView ivVoice,
      @NonNull ImageView ivVoiceStatus, @NonNull RelativeLayout layoutChatMsgContent,
      @NonNull IncludeChatNameRightBinding layoutUserName, @NonNull ProgressBar loading,
      @NonNull TextView time, @NonNull TextView tvReadFlag) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.durationTv = durationTv;
    this.iconFail = iconFail;
    this.ivVoice = ivVoice;
    this.ivVoiceStatus = ivVoiceStatus;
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
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so that the parent only provides layout params. The
    // explicit addView below then attaches the root, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_voice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceRightBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one shared exit; id, set before each
    // lookup, tells that exit which view was absent.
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

      // Looked up by icon_fail although the field is iconFail, so the two names have to be kept in
      // step by hand.
      id = R.id.icon_fail;
      ImageView iconFail = ViewBindings.findChildViewById(rootView, id);
      if (iconFail == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // ivVoice and ivVoiceStatus are separate ids, and each has its own null check.
      id = R.id.ivVoiceStatus;
      ImageView ivVoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceStatus == null) {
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
      // Null is ruled out before IncludeChatNameRightBinding.bind is called, and its result, not
      // the view, is what the binding keeps.
      IncludeChatNameRightBinding binding_layoutUserName = IncludeChatNameRightBinding.bind(layoutUserName);

      id = R.id.loading;
      // Typed as ProgressBar, so the view under R.id.loading must be a ProgressBar or a subclass.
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

      // Reached only after all ten lookups succeed. The cast assumes a LinearLayout root, and the
      // argument order must match the private constructor.
      return new ItemChatVoiceRightBinding((LinearLayout) rootView, avatarIv, durationTv, iconFail,
          ivVoice, ivVoiceStatus, layoutChatMsgContent, binding_layoutUserName, loading, time,
          tvReadFlag);
    }
    // Only one id is ever reported. For example, if loading, time and tvReadFlag are all absent,
    // the search stops at loading and the message names it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
