/*
 * A field-free custom message whose constructor tags every instance with MSG_REQUEST_LINK.
 */
package com.melnodex.peiwan.modle;

import com.melnodex.peiwan.ui.live.service.LiveRoomEvent;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomRequestLinkMsg extends CustomMsg {
    public CustomRequestLinkMsg() {
        setType(LiveRoomEvent.MSG_REQUEST_LINK);
    }
}
