package com.melnodex.peiwan.event;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

/** The other side ended a video call. */
public class EImVideoCallEndMessages {
    private CustomMsg msg;

    public CustomMsg getMsg() {
        return msg;
    }

    public void setMsg(CustomMsg msg) {
        this.msg = msg;
    }
}
