/*
 * Carries a call request's msg and extra strings plus a nested CallInfo object that fastjson fills
 * along with the message. The constructor presets type 93, and TIMMsgModel parses both types 93
 * and 95 into this class.
 */
package com.melnodex.peiwan.msg;

import com.melnodex.peiwan.oto.model.CallInfo;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

/** A 1-to-1 call request (type 93) with its channel. */
public class CustomRequest1v1Chat extends CustomMsg {
    private String msg;
    private String extra;
    private CallInfo callInfo;

    public CustomRequest1v1Chat() {
        setType(93);
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }

    public void setCallInfo(CallInfo callInfo) {
        this.callInfo = callInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
