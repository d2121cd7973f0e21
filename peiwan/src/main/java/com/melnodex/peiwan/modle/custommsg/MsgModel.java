package com.melnodex.peiwan.modle.custommsg;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

/** A received IM message as the app reads it. */
public abstract class MsgModel {
    private CustomMsg customMsg;
    private ConversationType conversationType = ConversationType.Invalid;
    private String conversationPeer;

    /** The custom message's type, or -1 when it has none. */
    public int getCustomMsgType() {
        return customMsg == null ? -1 : customMsg.getType();
    }

    public CustomMsg getCustomMsg() {
        return customMsg;
    }

    public void setCustomMsg(CustomMsg customMsg) {
        this.customMsg = customMsg;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    /** The user (C2C) or group the conversation is with. */
    public String getConversationPeer() {
        return conversationPeer;
    }

    public void setConversationPeer(String conversationPeer) {
        this.conversationPeer = conversationPeer;
    }

    private boolean localPost;
    private boolean self;

    /** Shown here only, not sent. */
    public void setLocalPost(boolean localPost) {
        this.localPost = localPost;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }
}
