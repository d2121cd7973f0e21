/*
 * A custom message with no fields of its own; its constructor tags it MSG_CANCEL_REQUEST_LINK.
 */
package com.melnodex.peiwan.modle;

import com.melnodex.peiwan.ui.live.service.LiveRoomEvent;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomCancelRequestLinkMsg extends CustomMsg {
    public CustomCancelRequestLinkMsg() {
        setType(LiveRoomEvent.MSG_CANCEL_REQUEST_LINK);
    }
}
