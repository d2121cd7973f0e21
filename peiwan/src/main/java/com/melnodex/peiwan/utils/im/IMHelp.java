package com.melnodex.peiwan.utils.im;

import com.blankj.utilcode.util.StringUtils;
import com.http.okhttp.base.SaveData;
import com.ixnenor.common.bean.RquestCallVideoData;
import com.melnodex.peiwan.R;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * IM helpers of the room and call screens: those of im.IMHelp, and the video call's request
 * (custom type 95) and end (type 96) messages to the other user, named in msg as a voice call's are.
 */
public class IMHelp extends com.melnodex.peiwan.im.IMHelp {

    public static void sendVideoCallMsg(RquestCallVideoData callData, String toUserId, int type, TIMValueCallBack<TIMMessage> callback) {
        Map<String, Object> msg = new HashMap<>();
        msg.put("type", 95);
        msg.put("call_type", type);
        msg.put("callInfo", callData);
        msg.put("msg", StringUtils.getString(R.string.message_type_video_line_send));
        msg.put("sender", CustomMsg.peerOf(SaveData.getInstance().getUserInfo()));
        new IMHelp().sendC2CCustomMessage(toUserId, msg, callback);
    }

    public static void sendEndVideoCallMsg(String toUserId, TIMValueCallBack<TIMMessage> callback) {
        Map<String, Object> msg = new HashMap<>();
        msg.put("type", 96);
        msg.put("msg", StringUtils.getString(R.string.message_type_video_line_reject));
        msg.put("sender", CustomMsg.peerOf(SaveData.getInstance().getUserInfo()));
        new IMHelp().sendC2CCustomMessage(toUserId, msg, callback);
    }
}
