/*
 * Extends CustomMsg with a seat's wheat_id and its gift_earnings, both kept as Strings.
 * LiveRoomInfoBean.getLocationFromWheat_id turns such a wheat_id into a 1-based seat location, or
 * 0 when no seat matches.
 */
package com.melnodex.peiwan.modle;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomUpMic extends CustomMsg {
    private String gift_earnings;
    private String wheat_id;

    public static class UserModel {
    }

    public String getGift_earnings() {
        return gift_earnings;
    }

    public void setGift_earnings(String gift_earnings) {
        this.gift_earnings = gift_earnings;
    }

    public String getWheat_id() {
        return wheat_id;
    }

    public void setWheat_id(String wheat_id) {
        this.wheat_id = wheat_id;
    }
}
