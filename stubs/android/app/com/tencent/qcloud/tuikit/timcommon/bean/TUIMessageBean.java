package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/** Stand-in for TUIKit (see TUIBaseChatActivity): one message of the chat list. */
public class TUIMessageBean implements Serializable {
    private final V2TIMMessage message;

    public TUIMessageBean(V2TIMMessage message) {
        this.message = message;
    }

    public V2TIMMessage getV2TIMMessage() {
        return message;
    }

    public String getSender() {
        return message.getSender();
    }

    public String getUserId() {
        return message.getUserID();
    }

    public int getMsgType() {
        return message.getElemType();
    }

    public boolean isUseMsgReceiverAvatar() {
        return false;
    }
}
