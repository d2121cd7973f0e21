/*
 * Extends CustomMsg with an int is_kick_out value that starts at 0; unlike CustomUserLeaveRoomMsg,
 * it declares no constructor that calls setType.
 */
package com.melnodex.peiwan.modle;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomShutUpMsg extends CustomMsg {
    private int is_kick_out;

    public static class UserModel {
    }

    public int getIs_kick_out() {
        return is_kick_out;
    }

    public void setIs_kick_out(int is_kick_out) {
        this.is_kick_out = is_kick_out;
    }
}
