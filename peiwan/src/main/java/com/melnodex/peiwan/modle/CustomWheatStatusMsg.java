/*
 * Extends CustomMsg with a seat's wheat_id and wheat_type, both Strings. Such a wheat_id can be
 * matched against the room's wheat_type list through LiveRoomInfoBean.getWheatBeanForWID.
 */
package com.melnodex.peiwan.modle;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomWheatStatusMsg extends CustomMsg {
    private String wheat_id;
    private String wheat_type;

    public String getWheat_id() {
        return wheat_id;
    }

    public void setWheat_id(String wheat_id) {
        this.wheat_id = wheat_id;
    }

    public String getWheat_type() {
        return wheat_type;
    }

    public void setWheat_type(String wheat_type) {
        this.wheat_type = wheat_type;
    }
}
