/*
 * Holds, for the whole process, the chat that is open and its IM conversation. setCurrentChatInfo
 * must run first: before it, and again after destroyChat, the conversation is null, so sending,
 * loading and marking read do nothing and isCurrent returns false. Both fields are shared state,
 * so opening a second chat replaces the first for every caller.
 */
package com.obvitec.tencent.qcloud.tim.uikit.modules.chat;

import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

/** The open chat's IM conversation: sends to it and loads its history. */
public class C2CChatManagerKit {
    private static final C2CChatManagerKit instance = new C2CChatManagerKit();
    private ChatInfo chatInfo;
    private TIMConversation conversation;

    public static C2CChatManagerKit getInstance() {
        return instance;
    }

    public void setCurrentChatInfo(ChatInfo info) {
        chatInfo = info;
        // Type 2 opens a group conversation. Any other type, such as 1, opens a one-to-one
        // conversation whose peer is the chat's id.
        conversation = TIMManager.getInstance().getConversation(
                info.getType() == 2 ? TIMConversationType.Group : TIMConversationType.C2C, info.getId());
    }

    public ChatInfo getCurrentChatInfo() {
        return chatInfo;
    }

    public void sendMessage(MessageInfo message, TIMValueCallBack<TIMMessage> callback) {
        if (conversation != null) conversation.sendMessage(message.getTimMessage(), callback);
    }

    public void loadChatMessages(int count, TIMValueCallBack<List<TIMMessage>> callback) {
        if (conversation != null) conversation.getMessage(count, null, callback);
    }

    /** A message of the open conversation. */
    public boolean isCurrent(TIMMessage message) {
        // Both the conversation type and the peer must match, so a group and a one-to-one chat
        // with the same id are kept apart.
        return conversation != null && message.getConversation() != null
                && message.getConversation().getType() == conversation.getType()
                && message.getConversation().getPeer().equals(conversation.getPeer());
    }

    /** Marks the open conversation read. */
    public void markRead() {
        // The null arguments are passed straight to the SDK's setReadMessage.
        if (conversation != null) conversation.setReadMessage(null, null);
    }

    public void destroyChat() {
        chatInfo = null;
        conversation = null;
    }
}
