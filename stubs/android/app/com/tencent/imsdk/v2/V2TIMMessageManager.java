package com.tencent.imsdk.v2;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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

    /**
     * Whether either user has blocked the other, as the backend stand-in keeps it (the IM service
     * learns the app's block list from its backend): asked at the app's "app.baseUrl" setting; without
     * the setting there is no backend to ask and nothing is blocked.
     */
    private static boolean blocked(String from, String to) {
        String base = System.getProperty("app.baseUrl");
        if (base == null) return false;
        boolean[] answer = {false};
        Thread ask = new Thread(() -> {
            try (InputStream in = new URL(base + "/app-api/user/im/blocked?from=" + URLEncoder.encode(from, "UTF-8")
                    + "&to=" + URLEncoder.encode(to, "UTF-8")).openStream()) {
                answer[0] = new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"data\":\"true\"");
            } catch (Exception e) {
                answer[0] = false;
            }
        });
        ask.start();
        try {
            ask.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer[0];
    }

    /** Sends a one-to-one message from the logged-in user; an empty text or a blocked pair is refused. */
    public void sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = manager.getLoginUser();
        if (me == null) {
            callback.onError(6014, "not logged in");
        } else if (receiver == null || receiver.isEmpty()) {
            callback.onError(6017, "invalid receiver");
        } else if (message.getTextElem().getText() == null || message.getTextElem().getText().trim().isEmpty()) {
            callback.onError(6017, "empty message");
        } else if (blocked(me, receiver)) {
            callback.onError(20007, "blacklisted");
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
