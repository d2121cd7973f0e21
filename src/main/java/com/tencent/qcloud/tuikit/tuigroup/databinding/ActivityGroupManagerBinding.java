/*
 * Holds typed references to the views of the group management layout. inflate loads
 * R.layout.activity_group_manager and passes the new root to bind. bind looks up each required
 * child by id in a fixed order and builds the object only when all of them are found, so every
 * public field is set and non-null. Callers show getRoot as the content and reach the title bar,
 * the muted member RecyclerView and the LineControllerView rows through the fields.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class ActivityGroupManagerBinding implements ViewBinding {
  /**
   * The inflated or passed-in root, which getRoot returns as is.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public child views are final and are assigned once, by the constructor, from the lookups in
   * bind.
   */
  @NonNull
  public final LinearLayout groupManageAddMuteMember;

  @NonNull
  public final LineControllerView groupManageMuteAll;

  @NonNull
  public final RecyclerView groupManageMutedMemberList;

  @NonNull
  public final LineControllerView groupManageSetManager;

  @NonNull
  public final TitleBarLayout groupManageTitleBar;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupManageAddMuteMember, @NonNull LineControllerView groupManageMuteAll,
      @NonNull RecyclerView groupManageMutedMemberList,
      @NonNull LineControllerView groupManageSetManager,
      @NonNull TitleBarLayout groupManageTitleBar) {
    this.rootView = rootView;
    this.groupManageAddMuteMember = groupManageAddMuteMember;
    this.groupManageMuteAll = groupManageMuteAll;
    this.groupManageMutedMemberList = groupManageMutedMemberList;
    this.groupManageSetManager = groupManageSetManager;
    this.groupManageTitleBar = groupManageTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built from it, but attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
    // When attachToParent is true the parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the success path casts it. Each child is searched for
   * under the root, not matched against the root itself.
   */
  @NonNull
  public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.group_manage_add_mute_member;
      LinearLayout groupManageAddMuteMember = ViewBindings.findChildViewById(rootView, id);
      if (groupManageAddMuteMember == null) {
        break missingId;
      }

      id = R.id.group_manage_mute_all;
      LineControllerView groupManageMuteAll = ViewBindings.findChildViewById(rootView, id);
      if (groupManageMuteAll == null) {
        break missingId;
      }

      id = R.id.group_manage_muted_member_list;
      RecyclerView groupManageMutedMemberList = ViewBindings.findChildViewById(rootView, id);
      if (groupManageMutedMemberList == null) {
        break missingId;
      }

      id = R.id.group_manage_set_manager;
      LineControllerView groupManageSetManager = ViewBindings.findChildViewById(rootView, id);
      if (groupManageSetManager == null) {
        break missingId;
      }

      id = R.id.group_manage_title_bar;
      TitleBarLayout groupManageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupManageTitleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ActivityGroupManagerBinding((LinearLayout) rootView, groupManageAddMuteMember,
          groupManageMuteAll, groupManageMutedMemberList, groupManageSetManager,
          groupManageTitleBar);
    }
    // id still holds the lookup that failed. For example, when the mute-all row is absent, the
    // message ends in id/group_manage_mute_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
