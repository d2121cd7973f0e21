package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Tencent IM SDK, whose native core does not load on the JVM: an in-process IM
 * for the users of this process. Each user's conversations and messages are kept in memory; a
 * message sent is delivered to the peer's (or every group member's) conversation, and the
 * listeners hear of those that reach the logged-in user (one-to-one ones sent while the receiver was
 * logged out, at the receiver's next login). Black lists and groups are kept too.
 */
public class TIMManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_IN_BLACKLIST = 20007;
    private static final TIMManager instance = new TIMManager();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final Map<String, Map<String, TIMConversation>> conversations = new ConcurrentHashMap<>();
    final Map<String, Set<String>> blackLists = new ConcurrentHashMap<>();
    final Map<String, Set<String>> groups = new ConcurrentHashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    /** One-to-one messages that reached a user while logged out: the listeners hear of them at the next login. */
    private final Map<String, List<TIMMessage>> offline = new ConcurrentHashMap<>();
    private String loginUser = "";

    public static TIMManager getInstance() {
        return instance;
    }

    static void post(Runnable r) {
        main.post(r);
    }

    public void init(Context context, TIMSdkConfig config) {
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) post(() -> callback.onError(70001, "userSig is empty"));
            return;
        }
        loginUser = identifier;
        if (callback != null) post(callback::onSuccess);
        List<TIMMessage> missed = offline.remove(identifier);
        if (missed != null) post(() -> {
            for (TIMMessageListener l : listeners) l.onNewMessages(missed);
        });
    }

    public void logout(TIMCallBack callback) {
        loginUser = "";
        if (callback != null) post(callback::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** The logged-in user's conversation (made on first use). */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversationOf(loginUser, type, peer);
    }

    /** The logged-in user's conversations, the latest message last. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>(conversationsOf(loginUser).values());
        list.removeIf(c -> c.getLastMsg() == null);
        Collections.sort(list, (a, b) -> Long.compare(a.getLastMsg().timestamp(), b.getLastMsg().timestamp()));
        return list;
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        return conversationsOf(loginUser).remove(type + "/" + peer) != null;
    }

    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return deleteConversation(type, peer);
    }

    private Map<String, TIMConversation> conversationsOf(String user) {
        return conversations.computeIfAbsent(user, u -> new ConcurrentHashMap<>());
    }

    private TIMConversation conversationOf(String user, TIMConversationType type, String peer) {
        return conversationsOf(user).computeIfAbsent(type + "/" + peer, k -> new TIMConversation(user, type, peer));
    }

    /** Keeps a sent message and hands its copies to the receivers: 0, or the error. */
    int deliver(TIMConversation from, TIMMessage msg) {
        String sender = from.getOwner();
        if (sender.isEmpty()) return ERR_NOT_LOGGED_IN;
        List<String> receivers = new ArrayList<>();
        if (from.getType() == TIMConversationType.C2C) {
            if (blackLists.getOrDefault(from.getPeer(), Collections.emptySet()).contains(sender)) return ERR_IN_BLACKLIST;
            receivers.add(from.getPeer());
        } else if (from.getType() == TIMConversationType.Group) {
            receivers.addAll(groups.getOrDefault(from.getPeer(), Collections.emptySet()));
            receivers.remove(sender);
        }
        msg.sent(sender, from, System.currentTimeMillis() / 1000);
        from.added(msg);
        for (String receiver : receivers) {
            TIMConversation to = conversationOf(receiver, from.getType(), from.getType() == TIMConversationType.C2C ? sender : from.getPeer());
            TIMMessage copy = msg.copyFor(to);
            to.received(copy);
            if (receiver.equals(loginUser)) {
                List<TIMMessage> list = Collections.singletonList(copy);
                post(() -> {
                    for (TIMMessageListener l : listeners) l.onNewMessages(list);
                });
            } else if (from.getType() == TIMConversationType.C2C) {
                offline.computeIfAbsent(receiver, u -> new CopyOnWriteArrayList<>()).add(copy);
            }
        }
        return 0;
    }
}
