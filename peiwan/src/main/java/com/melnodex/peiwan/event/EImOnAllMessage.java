package com.melnodex.peiwan.event;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

/** A custom IM message, for every screen. */
public class EImOnAllMessage {
    public CustomMsg msg;
    
    public CustomMsg getMsg() {
        return msg;
    }
}
