package com.melnodex.peiwan.modle;

import com.melnodex.peiwan.ui.live.service.LiveRoomEvent;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

/** Sent to the room's group by a user leaving the room: the room's quit message. */
public class CustomUserLeaveRoomMsg extends CustomMsg {
    public CustomUserLeaveRoomMsg() {
        setType(LiveRoomEvent.MSG_VIEWER_QUIT);
    }
}
