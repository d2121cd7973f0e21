package com.melnodex.peiwan.msg;

import com.melnodex.peiwan.oto.model.CallInfo;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

/** A 1-to-1 call request (type 93) with its channel. */
public class CustomRequest1v1Chat extends CustomMsg {
    private CallInfo callInfo;

    public CallInfo getCallInfo() {
        return callInfo;
    }

    public void setCallInfo(CallInfo callInfo) {
        this.callInfo = callInfo;
    }
}
