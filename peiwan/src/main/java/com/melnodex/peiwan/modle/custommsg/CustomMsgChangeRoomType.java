/*
 * A CustomMsg that adds one int room_type, which reads 0 until set.
 */
package com.melnodex.peiwan.modle.custommsg;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomMsgChangeRoomType extends CustomMsg {
    private int room_type;

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }
}
