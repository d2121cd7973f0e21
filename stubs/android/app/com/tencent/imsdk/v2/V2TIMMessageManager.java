package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the IM SDK (see V2TIMManager): sends, lists and marks one-to-one text messages. */
public class V2TIMMessageManager {
    private final V2TIMManager manager;
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(text);
    }

    /** Sends a one-to-one message from the logged-in user; an empty text is refused. */
    public void sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = manager.getLoginUser();
        if (me == null) {
            callback.onError(6014, "not logged in");
        } else if (receiver == null || receiver.isEmpty()) {
            callback.onError(6017, "invalid receiver");
        } else if (message.getTextElem().getText() == null || message.getTextElem().getText().trim().isEmpty()) {
            callback.onError(6017, "empty message");
        } else {
            message.sender = me;
            message.receiver = receiver;
            message.read = me.equals(receiver);
            manager.messages.add(message);
            callback.onSuccess(message);
            if (me.equals(receiver)) {
                for (V2TIMAdvancedMsgListener l : new ArrayList<>(listeners)) l.onRecvNewMessage(message);
            }
        }
    }

    /** The logged-in user's messages with userID, oldest first. */
    public void getC2CHistoryMessageList(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = manager.getLoginUser();
        if (me == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMMessage> list = new ArrayList<>();
        for (V2TIMMessage m : manager.messages) {
            if (me.equals(m.sender) && userID.equals(m.receiver) || userID.equals(m.sender) && me.equals(m.receiver)) list.add(m);
        }
        callback.onSuccess(list);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String me = manager.getLoginUser();
        for (V2TIMMessage m : manager.messages) {
            if (userID.equals(m.sender) && m.receiver.equals(me)) m.read = true;
        }
        callback.onSuccess();
        manager.getConversationManager().unreadChanged();
    }
}
