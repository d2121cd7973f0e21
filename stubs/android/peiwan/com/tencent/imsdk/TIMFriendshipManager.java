package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Tencent IM SDK: the logged-in user's black list (those on it can't message the user). */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callback) {
        change(identifiers, true, callback);
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callback) {
        change(identifiers, false, callback);
    }

    private void change(List<String> identifiers, boolean add, TIMValueCallBack<List<TIMFriendResult>> callback) {
        TIMManager im = TIMManager.getInstance();
        Set<String> black = im.blackLists.computeIfAbsent(im.getLoginUser(), u -> ConcurrentHashMap.newKeySet());
        List<TIMFriendResult> results = new ArrayList<>();
        for (String id : identifiers) {
            if (add) black.add(id);
            else black.remove(id);
            // Each identifier gets result code 0 whatever happened, with no server check, even
            // when no user is logged in.
            results.add(new TIMFriendResult(id, 0));
        }
        if (callback != null) TIMManager.post(() -> callback.onSuccess(results));
    }
}
