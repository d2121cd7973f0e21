/*
 * A custom message carrying one user's at_uid and at_user_nickname; its constructor tags it with
 * the AT_USER_MSG type.
 */
package com.melnodex.peiwan.modle;

import com.melnodex.peiwan.ui.live.service.LiveRoomEvent;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomAtUserMsg extends CustomMsg {
    public CustomAtUserMsg() {
        // Because the type is set here, every instance starts tagged, and senders only fill the
        // two fields.
        setType(LiveRoomEvent.AT_USER_MSG);
    }

    private String at_uid;
    private String at_user_nickname;

    public String getAt_uid() {
        return at_uid;
    }

    public void setAt_uid(String at_uid) {
        this.at_uid = at_uid;
    }

    public String getAt_user_nickname() {
        return at_user_nickname;
    }

    public void setAt_user_nickname(String at_user_nickname) {
        this.at_user_nickname = at_user_nickname;
    }
}
