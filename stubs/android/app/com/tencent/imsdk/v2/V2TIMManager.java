package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): its cloud service can't be had and the
 * served SDK's native core does not load on the JVM. A working in-process replacement: the
 * messages of every user are kept here, in this process, and the logged-in user's listeners are
 * called. A login is accepted only with the signature the backend stand-in issued for that user
 * (im/getUserSig); only the members the app calls are here.
 */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    /** Every message sent, oldest first. */
    final List<V2TIMMessage> messages = new ArrayList<>();
    final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private int sdkAppID = -1;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public boolean initSDK(Context context, int sdkAppID) {
        this.sdkAppID = sdkAppID;
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (sdkAppID < 0) {
            callback.onError(6013, "sdk not init");
        } else if (userID == null || userID.isEmpty() || userSig == null
                || !userSig.equals(Integer.toHexString((userID + ":" + userID).hashCode()) + userID)) {
            callback.onError(70001, "userSig is invalid");
        } else {
            loginUser = userID;
            callback.onSuccess();
            conversationManager.unreadChanged();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        profiles.put(loginUser, info);
        callback.onSuccess();
    }
}
