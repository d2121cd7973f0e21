package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK (see V2TIMManager): the logged-in user's chat with one other user. */
public class V2TIMConversation {
    private final String userID;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, int unreadCount, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getUserID() {
        return userID;
    }

    /** The user's IM nickname (set with setSelfInfo), else the user id. */
    public String getShowName() {
        V2TIMUserFullInfo info = V2TIMManager.getInstance().profiles.get(userID);
        return info == null || info.getNickName().isEmpty() ? userID : info.getNickName();
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo info = V2TIMManager.getInstance().profiles.get(userID);
        return info == null ? "" : info.getFaceUrl();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
