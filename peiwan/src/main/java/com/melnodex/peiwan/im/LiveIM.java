/*
 * Routes a CustomMsg either to a one-to-one conversation with a user id or to the group
 * conversation of the current room. Both paths meet in send, which fills in the sender when there
 * is none, converts the message to an IM message and hands the caller's callback to the SDK.
 */
package com.melnodex.peiwan.im;

import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.base.LiveInformation;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

/**
 * Sends the app's custom messages over IM, to one user or to the current room's group, with the
 * logged-in user as sender.
 */
public class LiveIM {

    public void sendC2CMsg(CustomMsg msg, String toUserId, TIMValueCallBack<TIMMessage> callback) {
        send(msg, TIMManager.getInstance().getConversation(TIMConversationType.C2C, toUserId), callback);
    }

    public void sendGroupMsg(CustomMsg msg, TIMValueCallBack<TIMMessage> callback) {
        // The group id is read through a chain of getters with no null checks, so the room info
        // and its voice part must already be set.
        String groupId = LiveInformation.getInstance().getRoomInfo().getVoice().getGroup_id();
        send(msg, TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId), callback);
    }

    private void send(CustomMsg msg, TIMConversation conversation, TIMValueCallBack<TIMMessage> callback) {
        // A sender set by the caller is kept; only a null sender is replaced with the saved user
        // info.
        if (msg.getSender() == null) msg.setSender(SaveData.getInstance().getUserInfo());
        conversation.sendMessage(msg.parseToTIMMessage(), callback);
    }
}
