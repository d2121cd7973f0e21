package com.melnodex.peiwan.utils.im;

import com.http.okhttp.base.SaveData;
import com.ixnenor.common.bean.RquestCallVideoData;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * IM helpers of the room and call screens: those of im.IMHelp, and the video call's request
 * (custom type 95) and end (type 96) messages to the other user.
 */
public class IMHelp extends com.melnodex.peiwan.im.IMHelp {

    public static void sendVideoCallMsg(RquestCallVideoData callData, String toUserId, int type, TIMValueCallBack<TIMMessage> callback) {
        Map<String, Object> msg = new HashMap<>();
        msg.put("type", 95);
        msg.put("call_type", type);
        msg.put("callInfo", callData);
        msg.put("sender", SaveData.getInstance().getUserInfo());
        new IMHelp().sendC2CCustomMessage(toUserId, msg, callback);
    }

    public static void sendEndVideoCallMsg(String toUserId, TIMValueCallBack<TIMMessage> callback) {
        Map<String, Object> msg = new HashMap<>();
        msg.put("type", 96);
        msg.put("sender", SaveData.getInstance().getUserInfo());
        new IMHelp().sendC2CCustomMessage(toUserId, msg, callback);
    }
}
