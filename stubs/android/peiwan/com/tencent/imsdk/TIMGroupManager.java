package com.tencent.imsdk;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Tencent IM SDK: joining and leaving groups (a group's messages reach its members). */
public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        TIMManager im = TIMManager.getInstance();
        String user = im.getLoginUser();
        if (user.isEmpty() || groupId == null || groupId.isEmpty()) {
            if (callback != null) TIMManager.post(() -> callback.onError(10015, "invalid group"));
            return;
        }
        // Unlike the SDK, any group id is joined at once with no approval, and the member set is
        // made on first join.
        im.groups.computeIfAbsent(groupId, g -> ConcurrentHashMap.newKeySet()).add(user);
        if (callback != null) TIMManager.post(callback::onSuccess);
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        TIMManager im = TIMManager.getInstance();
        boolean was = im.groups.getOrDefault(groupId, Collections.emptySet()).remove(im.getLoginUser());
        if (callback != null) TIMManager.post(() -> {
            if (was) callback.onSuccess();
            else callback.onError(10007, "not a member");
        });
    }
}
