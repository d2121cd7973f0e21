/*
 * Extends CustomMsg with one int is_admin value, which EvenWheatBean keeps as a boolean instead;
 * the nested UserModel declares nothing.
 */
package com.melnodex.peiwan.modle;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomSetAdminMsg extends CustomMsg {
    private int is_admin;

    public static class UserModel {
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }
}
