/*
 * Wraps Tencent IM SDK calls for looking up conversations, joining and quitting groups, deleting
 * local C2C history, and sending CustomMsg messages to groups or single users. Each entry point
 * first checks its id with TextUtils.isEmpty and does nothing on an empty or null id, without
 * calling the callback. Sends convert the CustomMsg with parseToTIMMessage and log failures. Error
 * codes 10017 and 20012 also show the banned toast before the caller's optional callback is
 * invoked. postMsgLocal does not send anything: it marks a message as the user's own and posts it
 * on EventBus so that subscribers can show it.
 */
package com.melnodex.peiwan.im;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.event.EImOnNewMessages;
import com.melnodex.peiwan.modle.custommsg.MsgModel;
import com.melnodex.peiwan.modle.custommsg.TIMMsgModel;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.LogUtil;

public class IMHelper {
    private static final String TAG = "IMHelper";

    /**
     * Returns null for a null or empty peer, otherwise the SDK's C2C conversation for that id.
     */
    public static TIMConversation getConversationC2C(String peer) {
        TIMConversation result = null;
        if (!TextUtils.isEmpty(peer)) {
            result = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer);
        }
        return result;
    }

    /**
     * Same as the C2C lookup but for group conversations. Callers such as sendMsgGroup rely on
     * having checked peer first, so the result is not null there.
     */
    public static TIMConversation getConversationGroup(String peer) {
        TIMConversation result = null;
        if (!TextUtils.isEmpty(peer)) {
            result = TIMManager.getInstance().getConversation(TIMConversationType.Group, peer);
        }
        return result;
    }

    //进群申请
    public static void applyJoinGroup(final String group, String message,final TIMCallBack callBack) {
        // An empty group id returns early, and callBack is never called in that case.
        if (TextUtils.isEmpty(group)) {
            return;
        }
        TIMGroupManager.getInstance().applyJoinGroup(group, message, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtil.i("applyJoinGroup error:" + group + "," + i + "," + s);
                if (callBack!=null)callBack.onError(i,s);
            }

            @Override
            public void onSuccess() {
                LogUtil.i("applyJoinGroup success:" + group);
                if (callBack!=null)callBack.onSuccess();
            }
        });
    }

    //退群
    public static void quitGroup(final String group, final TIMCallBack callBack) {
        if (TextUtils.isEmpty(group)) {
            return;
        }
        LogUtils.i("退出群组");
        TIMGroupManager.getInstance().quitGroup(group, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtil.i("quitGroup error:" + group + "," + i + "," + s);
                if (callBack!=null)callBack.onError(i,s);
            }

            @Override
            public void onSuccess() {
                LogUtil.i("quitGroup success:" + group);
                // The local group conversation is deleted only after the server confirms the quit,
                // so on error it stays in the list.
                TIMManager.getInstance().deleteConversation(TIMConversationType.Group, group);
                if (callBack!=null)callBack.onSuccess();
            }
        });
    }

    //删除会话和相关的本地消息
    public static void deleteConversationAndLocalMsgsC2C(String peer) {
        if (TextUtils.isEmpty(peer)) {
            return;
        }
        // Removes both the conversation entry and its locally stored messages for that peer.
        TIMManager.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.C2C, peer);
    }
    /****************************************消息发送相关***************************************/
    //显示发送消息
    public static void postMsgLocal(CustomMsg msg, String peer) {
        // msg must be non-null. Its TIMMessage form is wrapped in a TIMMsgModel only for display
        // and is not sent here.
        TIMMessage message = msg.parseToTIMMessage();
        TIMMsgModel msgModel = new TIMMsgModel(message);
        postMsgLocal(msgModel, peer);

    }
    //显示发送消息
    private static void postMsgLocal(MsgModel msg, String peer) {
        // A null model posts nothing.
        if (msg != null) {
            // These flags mark the model as locally posted, sent by the current user and belonging
            // to peer, so EImOnNewMessages subscribers can place it in the right conversation.
            msg.setLocalPost(true);
            msg.setSelf(true);
            msg.setConversationPeer(peer);

            EImOnNewMessages imOnNewMessages = new EImOnNewMessages();
            imOnNewMessages.msg = msg;
            // Delivered through the default EventBus to every registered subscriber of
            // EImOnNewMessages.
            EventBus.getDefault().post(imOnNewMessages);
        }
    }

    /**
     * 发送群消息
     */
    public static void sendMsgGroup(String peer, CustomMsg msg, final TIMValueCallBack<TIMMessage> callBack) {
        if (TextUtils.isEmpty(peer)) {
            return;
        }
        TIMConversation conversationGroup = getConversationGroup(peer);
        // msg is dereferenced without a check, so a null CustomMsg throws here after the peer
        // check has passed.
        TIMMessage message = msg.parseToTIMMessage();
        conversationGroup.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                LogUtil.i("sendMsgGroup error:" + i + "," + s);
                // Both of these error codes lead to the same banned toast, and the error is still
                // forwarded to callBack afterwards.
                if (i == 10017 || i == 20012) {
                    ToastUtils.showShort(CuckooApplication.getStringStr(R.string.you_have_been_banned));
                }
                if (callBack != null)
                    callBack.onError(i, s);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (callBack != null)
                    callBack.onSuccess(timMessage);
            }
        });
    }

    /**
     * 发送单聊消息
     */
    public static TIMMessage sendMsgC2C(String userId, CustomMsg msg, final TIMValueCallBack<TIMMessage> callBack) {
        // Stays null when userId is empty, so a null return means nothing was sent.
        TIMMessage message = null;
        if (TextUtils.isEmpty(userId)) {
            return message;
        }
        TIMConversation conversationC2C = getConversationC2C(userId);
        message = msg.parseToTIMMessage();
        conversationC2C.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                LogUtil.i("sendMsgC2C error:" + i + "," + s);
                if (i == 10017 || i == 20012) {
                    ToastUtils.showShort(CuckooApplication.getStringStr(R.string.you_have_been_banned));
                }
                if (callBack != null)
                    callBack.onError(i, s);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (callBack != null)
                    callBack.onSuccess(timMessage);
            }
        });
        // The message is returned as soon as sending starts, before either callback runs, so its
        // send result is not known yet.
        return message;
    }
}
