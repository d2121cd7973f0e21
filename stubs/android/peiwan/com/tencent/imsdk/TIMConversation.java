package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the Tencent IM SDK: one user's conversation with a peer or a group, kept in memory. */
public class TIMConversation {
    private final String owner;
    private final TIMConversationType type;
    private final String peer;
    final List<TIMMessage> messages = new ArrayList<>();
    private long unread;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** Sends as the conversation's user: kept here and delivered to the peer (or the group's members). */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        int error = TIMManager.getInstance().deliver(this, msg);
        if (callback == null) return;
        TIMManager.post(() -> {
            if (error == 0) callback.onSuccess(msg);
            else callback.onError(error, error == TIMManager.ERR_IN_BLACKLIST ? "你在对方的黑名单中" : "未登录");
        });
    }

    /** Up to count messages before lastMsg (null: the newest), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        List<TIMMessage> result;
        synchronized (messages) {
            int end = lastMsg == null ? messages.size() : Math.max(0, messages.indexOf(lastMsg));
            result = new ArrayList<>(messages.subList(Math.max(0, end - count), end));
        }
        Collections.reverse(result);
        if (callback != null) TIMManager.post(() -> callback.onSuccess(result));
    }

    public TIMMessage getLastMsg() {
        synchronized (messages) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    /** Marks every message read. */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callback) {
        unread = 0;
        if (callback != null) TIMManager.post(callback::onSuccess);
    }

    void received(TIMMessage msg) {
        synchronized (messages) {
            messages.add(msg);
        }
        unread++;
    }

    void added(TIMMessage msg) {
        synchronized (messages) {
            messages.add(msg);
        }
    }

    String getOwner() {
        return owner;
    }
}
