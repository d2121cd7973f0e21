/*
 * A custom message adding no fields or type, with an empty nested UserModel.
 */
package com.melnodex.peiwan.modle;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomKickUserMsg extends CustomMsg {

    public static class UserModel {
    }
}
