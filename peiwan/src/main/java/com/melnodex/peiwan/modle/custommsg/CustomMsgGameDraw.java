/*
 * Adds one int flag, is_male_screen, to the shared CustomMsg fields; it is 0 until set.
 */
package com.melnodex.peiwan.modle.custommsg;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomMsgGameDraw extends CustomMsg {
    private int is_male_screen;

    public int getIs_male_screen() {
        return is_male_screen;
    }

    public void setIs_male_screen(int is_male_screen) {
        this.is_male_screen = is_male_screen;
    }
}
