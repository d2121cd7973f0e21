package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the IM SDK (see V2TIMManager): the logged-in user's conversations and unread total. */
public class V2TIMConversationManager {
    private final V2TIMManager manager;
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (manager.getLoginUser() == null) {
            callback.onError(6014, "not logged in");
        } else {
            callback.onSuccess(unread());
        }
    }

    /** The logged-in user's chats, the latest first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String me = manager.getLoginUser();
        if (me == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (V2TIMMessage m : manager.messages) {
            if (!me.equals(m.sender) && !me.equals(m.receiver)) continue;
            String peer = m.getUserID();
            last.remove(peer);
            last.put(peer, m);
            unread.merge(peer, me.equals(m.receiver) && !m.read ? 1 : 0, Integer::sum);
        }
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, V2TIMMessage> e : last.entrySet()) {
            list.add(0, new V2TIMConversation(e.getKey(), unread.get(e.getKey()), e.getValue()));
        }
        callback.onSuccess(list);
    }

    long unread() {
        long count = 0;
        for (V2TIMMessage m : manager.messages) {
            if (!m.read && m.receiver.equals(manager.getLoginUser())) count++;
        }
        return count;
    }

    /**
     * Called here only after login and after markC2CMessageAsRead, so a new message never fires it
     * in this stub, unlike the Tencent IM SDK, which also reports the new unread total when a
     * message arrives.
     */
    void unreadChanged() {
        long count = unread();
        for (V2TIMConversationListener l : new ArrayList<>(listeners)) l.onTotalUnreadMessageCountChanged(count);
    }
}
