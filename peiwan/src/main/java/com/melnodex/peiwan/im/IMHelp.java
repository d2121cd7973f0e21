/*
 * Serializes a payload to JSON, stores its bytes in a custom element of a new Tencent IM message,
 * and sends it to a group or one-to-one conversation. CustomMsg payloads use their own toJson in
 * the group send, and everything else goes through Gson. If the element cannot be added, both
 * senders return without sending or reporting anything. The two blacklist helpers wrap a single
 * account in a list and pass the caller's callback straight to the friendship manager.
 */
package com.melnodex.peiwan.im;

import android.util.Log;

import com.google.gson.Gson;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.List;

public class IMHelp {
    //发送群组消息
    public static void sendIM(Object payload, String groupId) {
        // Final so the success callback can log the same JSON that was sent; a room message names its users as peers get them.
        final String json = payload instanceof CustomMsg ? ((CustomMsg) payload).toJson() : new Gson().toJson(payload);
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes());
        // addElement returns non-zero on failure, so the method stops here before any conversation
        // is looked up.
        if (msg.addElement(elem) != 0) {
            return;
        }

        // groupId is not checked, so an empty or null id goes straight to the SDK lookup.
        final TIMConversation  timConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        timConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                // Only the error code is logged, and the description string s is dropped.
                Log.i("聊天发送", "onError: " + i);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                Log.i("聊天发送", json + "  peer:" + timConversation.getPeer());
            }
        });
    }

    //发送单聊消息    peerId:接收者ID    payload:发送对象
    public void sendC2CCustomMessage(String peerId, Object payload, final TIMValueCallBack<TIMMessage> listener) {
        // Unlike sendIM, a CustomMsg payload is also serialized with Gson rather than its own
        // toJson.
        final String json = new Gson().toJson(payload);
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes());
        // Returning here skips the listener, so a caller waiting on onError gets no callback for
        // this failure.
        if (msg.addElement(elem) != 0) {
            return;
        }

        final TIMConversation timConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peerId);
        timConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                Log.i("聊天发送", "onError: " + i);
                // The listener is optional, and each SDK result is logged first and then forwarded
                // unchanged.
                if (listener != null) {
                    listener.onError(i, s);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                Log.i("聊天发送", json + "  peer:" + timConversation.getPeer());
                if (listener != null) {
                    listener.onSuccess(timMessage);
                }
            }
        });
    }

    //添加黑名单
    public static void addBlackUser(String account, final TIMValueCallBack<List<TIMFriendResult>>callBack){
        // The SDK takes a list, so one account becomes a one-element list and the callback
        // receives the per-identifier results.
        List<String> identifiers = new ArrayList<>();
        identifiers.add(account);
        TIMFriendshipManager.getInstance().addBlackList(identifiers,callBack);
    }

    //删除黑名单
    public static void deleteBlackUser(String account, final TIMValueCallBack<List<TIMFriendResult>>callBack){
        List<String> identifiers = new ArrayList<>();
        identifiers.add(account);
        TIMFriendshipManager.getInstance().deleteBlackList(identifiers,callBack);
    }

}
