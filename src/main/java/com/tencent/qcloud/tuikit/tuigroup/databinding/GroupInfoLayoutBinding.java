/*
 * Holds typed references to the twenty-nine child views and the LinearLayout root of the group
 * information layout. The children range from a ShadeImageView icon and a GridView of members to
 * many LineControllerView rows and several TextViews. inflate loads R.layout.group_info_layout and
 * passes the root to bind. bind looks each child up by id in a fixed order and throws on the first
 * one missing, so a built object never has a null field. getRoot gives the view to display, and
 * callers wire up behavior through the public fields.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class GroupInfoLayoutBinding implements ViewBinding {
  /**
   * Root LinearLayout. getRoot returns it, and bind obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most setting rows are LineControllerView, so the layout must declare that class or a subclass
   * for each of these ids.
   */
  @NonNull
  public final LineControllerView chatBackground;

  @NonNull
  public final LineControllerView chatToTopSwitch;

  /**
   * Typed as plain View, so any view class with this id passes; the same holds for foldTopLine and
   * leftLine.
   */
  @NonNull
  public final View foldBottomLine;

  @NonNull
  public final LineControllerView foldGroupChat;

  @NonNull
  public final View foldTopLine;

  @NonNull
  public final TextView groupAccount;

  @NonNull
  public final TextView groupAccountTag;

  @NonNull
  public final TextView groupChangeOwnerButton;

  @NonNull
  public final TextView groupClearMsgButton;

  @NonNull
  public final RelativeLayout groupDetailArea;

  @NonNull
  public final ImageView groupDetailArrow;

  @NonNull
  public final TextView groupDissolveButton;

  /**
   * Must be a ShadeImageView, or a subclass of it, in the layout for the typed lookup in bind to
   * succeed.
   */
  @NonNull
  public final ShadeImageView groupIcon;

  @NonNull
  public final TitleBarLayout groupInfoTitleBar;

  @NonNull
  public final LineControllerView groupManage;

  @NonNull
  public final LineControllerView groupMemberBar;

  /**
   * A GridView whose cells come from whatever adapter callers set on it; nothing in this class
   * sets one.
   */
  @NonNull
  public final GridView groupMembers;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout groupNotice;

  /**
   * Uses the same id name as the EditText in ActivityGroupNoticeBinding, but here it only has to
   * be a TextView.
   */
  @NonNull
  public final TextView groupNoticeText;

  @NonNull
  public final LineControllerView groupTypeBar;

  @NonNull
  public final LineControllerView inviteTypeBar;

  @NonNull
  public final LineControllerView joinTypeBar;

  @NonNull
  public final RelativeLayout layoutFold;

  @NonNull
  public final View leftLine;

  @NonNull
  public final LineControllerView lvGroupNotice;

  @NonNull
  public final LineControllerView msgRevOption;

  @NonNull
  public final LineControllerView selfNicknameBar;

  @NonNull
  public final LinearLayout viewMoreGroupMembers;

  /**
   * Private. The parameters follow the same order as the lookups in bind, and each one arrives
   * already checked as non-null.
   */
  private GroupInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView chatBackground, @NonNull LineControllerView chatToTopSwitch,
      @NonNull View foldBottomLine, @NonNull LineControllerView foldGroupChat,
      @NonNull View foldTopLine, @NonNull TextView groupAccount, @NonNull TextView groupAccountTag,
      @NonNull TextView groupChangeOwnerButton, @NonNull TextView groupClearMsgButton,
      @NonNull RelativeLayout groupDetailArea, @NonNull ImageView groupDetailArrow,
      @NonNull TextView groupDissolveButton, @NonNull ShadeImageView groupIcon,
      @NonNull TitleBarLayout groupInfoTitleBar, @NonNull LineControllerView groupManage,
      @NonNull LineControllerView groupMemberBar, @NonNull GridView groupMembers,
      @NonNull TextView groupName, @NonNull LinearLayout groupNotice,
      @NonNull TextView groupNoticeText, @NonNull LineControllerView groupTypeBar,
      @NonNull LineControllerView inviteTypeBar, @NonNull LineControllerView joinTypeBar,
      @NonNull RelativeLayout layoutFold, @NonNull View leftLine,
      @NonNull LineControllerView lvGroupNotice, @NonNull LineControllerView msgRevOption,
      @NonNull LineControllerView selfNicknameBar, @NonNull LinearLayout viewMoreGroupMembers) {
    this.rootView = rootView;
    this.chatBackground = chatBackground;
    this.chatToTopSwitch = chatToTopSwitch;
    this.foldBottomLine = foldBottomLine;
    this.foldGroupChat = foldGroupChat;
    this.foldTopLine = foldTopLine;
    this.groupAccount = groupAccount;
    this.groupAccountTag = groupAccountTag;
    this.groupChangeOwnerButton = groupChangeOwnerButton;
    this.groupClearMsgButton = groupClearMsgButton;
    this.groupDetailArea = groupDetailArea;
    this.groupDetailArrow = groupDetailArrow;
    this.groupDissolveButton = groupDissolveButton;
    this.groupIcon = groupIcon;
    this.groupInfoTitleBar = groupInfoTitleBar;
    this.groupManage = groupManage;
    this.groupMemberBar = groupMemberBar;
    this.groupMembers = groupMembers;
    this.groupName = groupName;
    this.groupNotice = groupNotice;
    this.groupNoticeText = groupNoticeText;
    this.groupTypeBar = groupTypeBar;
    this.inviteTypeBar = inviteTypeBar;
    this.joinTypeBar = joinTypeBar;
    this.layoutFold = layoutFold;
    this.leftLine = leftLine;
    this.lvGroupNotice = lvGroupNotice;
    this.msgRevOption = msgRevOption;
    this.selfNicknameBar = selfNicknameBar;
    this.viewMoreGroupMembers = viewMoreGroupMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static GroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout
    // params, while leaving the add to the explicit step below.
    View root = inflater.inflate(R.layout.group_info_layout, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root's child subtrees in child order and takes the first match. The
   * generic result is checked against the local variable's type at assignment, so an id found on
   * the wrong view class fails with ClassCastException rather than with this method's message.
   */
  @NonNull
  public static GroupInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null skips the rest. If several views are
      // absent, only the first missing id is reported.
      id = R.id.chat_background;
      LineControllerView chatBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.chat_to_top_switch;
      LineControllerView chatToTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatToTopSwitch == null) {
        break missingId;
      }

      // Plain View target, so any view carrying this id satisfies the check.
      id = R.id.fold_bottom_line;
      View foldBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (foldBottomLine == null) {
        break missingId;
      }

      id = R.id.fold_group_chat;
      LineControllerView foldGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (foldGroupChat == null) {
        break missingId;
      }

      id = R.id.fold_top_line;
      View foldTopLine = ViewBindings.findChildViewById(rootView, id);
      if (foldTopLine == null) {
        break missingId;
      }

      id = R.id.group_account;
      TextView groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.group_account_tag;
      TextView groupAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (groupAccountTag == null) {
        break missingId;
      }

      id = R.id.group_change_owner_button;
      TextView groupChangeOwnerButton = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeOwnerButton == null) {
        break missingId;
      }

      id = R.id.group_clear_msg_button;
      TextView groupClearMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (groupClearMsgButton == null) {
        break missingId;
      }

      id = R.id.group_detail_area;
      RelativeLayout groupDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailArea == null) {
        break missingId;
      }

      id = R.id.group_detail_arrow;
      ImageView groupDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailArrow == null) {
        break missingId;
      }

      id = R.id.group_dissolve_button;
      TextView groupDissolveButton = ViewBindings.findChildViewById(rootView, id);
      if (groupDissolveButton == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ShadeImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_info_title_bar;
      TitleBarLayout groupInfoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoTitleBar == null) {
        break missingId;
      }

      id = R.id.group_manage;
      LineControllerView groupManage = ViewBindings.findChildViewById(rootView, id);
      if (groupManage == null) {
        break missingId;
      }

      id = R.id.group_member_bar;
      LineControllerView groupMemberBar = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberBar == null) {
        break missingId;
      }

      id = R.id.group_members;
      // A view of another class under this id, such as a ListView, fails the GridView assignment
      // instead of reaching the missing-id path.
      GridView groupMembers = ViewBindings.findChildViewById(rootView, id);
      if (groupMembers == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_notice;
      LinearLayout groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      // EditText is a TextView subclass, so either kind satisfies this lookup.
      id = R.id.group_notice_text;
      TextView groupNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeText == null) {
        break missingId;
      }

      id = R.id.group_type_bar;
      LineControllerView groupTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeBar == null) {
        break missingId;
      }

      id = R.id.invite_type_bar;
      LineControllerView inviteTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (inviteTypeBar == null) {
        break missingId;
      }

      id = R.id.join_type_bar;
      LineControllerView joinTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (joinTypeBar == null) {
        break missingId;
      }

      id = R.id.layout_fold;
      RelativeLayout layoutFold = ViewBindings.findChildViewById(rootView, id);
      if (layoutFold == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.lv_group_notice;
      LineControllerView lvGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (lvGroupNotice == null) {
        break missingId;
      }

      id = R.id.msg_rev_option;
      LineControllerView msgRevOption = ViewBindings.findChildViewById(rootView, id);
      if (msgRevOption == null) {
        break missingId;
      }

      id = R.id.self_nickname_bar;
      LineControllerView selfNicknameBar = ViewBindings.findChildViewById(rootView, id);
      if (selfNicknameBar == null) {
        break missingId;
      }

      id = R.id.view_more_group_members;
      LinearLayout viewMoreGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreGroupMembers == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups found a view. The cast requires the root to be
      // a LinearLayout.
      return new GroupInfoLayoutBinding((LinearLayout) rootView, chatBackground, chatToTopSwitch,
          foldBottomLine, foldGroupChat, foldTopLine, groupAccount, groupAccountTag,
          groupChangeOwnerButton, groupClearMsgButton, groupDetailArea, groupDetailArrow,
          groupDissolveButton, groupIcon, groupInfoTitleBar, groupManage, groupMemberBar,
          groupMembers, groupName, groupNotice, groupNoticeText, groupTypeBar, inviteTypeBar,
          joinTypeBar, layoutFold, leftLine, lvGroupNotice, msgRevOption, selfNicknameBar,
          viewMoreGroupMembers);
    }
    // id holds whichever lookup failed. For example, if group_icon is missing, id is
    // R.id.group_icon, and getResourceName turns it into the package:id/group_icon form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
