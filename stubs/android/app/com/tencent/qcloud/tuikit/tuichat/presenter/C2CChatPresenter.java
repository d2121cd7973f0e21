/*
 * The stub talks to the IM SDK directly. It sends text, loads the chat's history, marks the chat
 * read, and runs the onChanged callback when this peer sends a message.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import java.util.List;

/**
 * Stand-in for TUIKit's one-to-one chat presenter (see TUIBaseChatActivity): sends text through
 * the IM SDK, loads the chat's messages and marks the received ones read.
 */
public class C2CChatPresenter {
    public interface TypingListener {
        void onTyping(boolean typing);
    }

    private ChatInfo chatInfo;
    private Runnable onChanged;
    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo != null && chatInfo.getId().equals(msg.getUserID()) && onChanged != null) onChanged.run();
        }
    };

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /**
     * This stub ignores the listener, so onTyping never fires. TUIKit's presenter keeps it and
     * reports the peer's typing state.
     */
    public void setTypingListener(TypingListener typingListener) {
    }

    /** Called when a message of this chat arrives. */
    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public void sendMessage(String text, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), chatInfo.getId(), callback);
    }

    public void loadMessages(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), callback);
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
