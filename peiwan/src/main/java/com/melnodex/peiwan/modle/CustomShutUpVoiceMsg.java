/*
 * Extends CustomMsg with an int is_ban_voice value, while EvenWheatBean and MicManBean.ListBean
 * keep is_ban_voice as a String, so moving it between them needs a conversion.
 */
package com.melnodex.peiwan.modle;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomShutUpVoiceMsg extends CustomMsg {
    private int is_ban_voice;

    public static class UserModel {
    }

    public int getIs_ban_voice() {
        return is_ban_voice;
    }

    public void setIs_ban_voice(int is_ban_voice) {
        this.is_ban_voice = is_ban_voice;
    }
}
