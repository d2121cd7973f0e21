package com.melnodex.peiwan.event;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

/** An incoming video call. */
public class EImVideoCallMessages {
    public CustomMsg msg;
}
