package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK (see V2TIMManager): told when the logged-in user's unread total changes. */
public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
