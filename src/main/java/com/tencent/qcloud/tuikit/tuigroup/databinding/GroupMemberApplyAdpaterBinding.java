/*
 * Holds typed references to the views of the group_member_apply_adpater layout: a ShadeImageView
 * icon, name and reason texts, and accept and refuse TextViews. inflate loads that layout and
 * passes the root to bind, which checks all five children before building the object. Calling
 * inflate with a parent and attachToParent set to false returns a root that carries the parent's
 * layout params but is not yet attached.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class GroupMemberApplyAdpaterBinding implements ViewBinding {
  /**
   * Row root. getRoot returns it, and bind casts the given view to LinearLayout to obtain it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Accept and refuse are plain TextViews, and nothing here attaches click handling to them.
   */
  @NonNull
  public final TextView groupApplyAccept;

  /**
   * Must be a ShadeImageView, or a subclass of it, in the layout, or the typed lookup in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final ShadeImageView groupApplyMemberIcon;

  @NonNull
  public final TextView groupApplyMemberName;

  @NonNull
  public final TextView groupApplyReason;

  @NonNull
  public final TextView groupApplyRefuse;

  /**
   * Private, and reached only from bind after every lookup has succeeded.
   */
  private GroupMemberApplyAdpaterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupApplyAccept, @NonNull ShadeImageView groupApplyMemberIcon,
      @NonNull TextView groupApplyMemberName, @NonNull TextView groupApplyReason,
      @NonNull TextView groupApplyRefuse) {
    this.rootView = rootView;
    this.groupApplyAccept = groupApplyAccept;
    this.groupApplyMemberIcon = groupApplyMemberIcon;
    this.groupApplyMemberName = groupApplyMemberName;
    this.groupApplyReason = groupApplyReason;
    this.groupApplyRefuse = groupApplyRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberApplyAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberApplyAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done only by the next step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.group_member_apply_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks accept, icon, name, reason and refuse in that order. For example, with the name and
   * reason both missing, the message names only group_apply_member_name. The root must be a
   * LinearLayout.
   */
  @NonNull
  public static GroupMemberApplyAdpaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.group_apply_accept;
      TextView groupApplyAccept = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyAccept == null) {
        break missingId;
      }

      id = R.id.group_apply_member_icon;
      ShadeImageView groupApplyMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyMemberIcon == null) {
        break missingId;
      }

      id = R.id.group_apply_member_name;
      TextView groupApplyMemberName = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyMemberName == null) {
        break missingId;
      }

      id = R.id.group_apply_reason;
      TextView groupApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyReason == null) {
        break missingId;
      }

      id = R.id.group_apply_refuse;
      TextView groupApplyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyRefuse == null) {
        break missingId;
      }

      return new GroupMemberApplyAdpaterBinding((LinearLayout) rootView, groupApplyAccept,
          groupApplyMemberIcon, groupApplyMemberName, groupApplyReason, groupApplyRefuse);
    }
    // id is the lookup that failed, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
