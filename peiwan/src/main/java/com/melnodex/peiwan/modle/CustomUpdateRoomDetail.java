/*
 * Extends CustomMsg with three String room details: voice_avatar, voice_title and voice_bg. Each
 * starts null and changes only through its own setter, and none is derived from another, so a
 * message may carry any subset of them.
 */
package com.melnodex.peiwan.modle;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomUpdateRoomDetail extends CustomMsg {
    private String voice_avatar;
    private String voice_title;
    private String voice_bg;

    public String getVoice_avatar() {
        return voice_avatar;
    }

    public void setVoice_avatar(String voice_avatar) {
        this.voice_avatar = voice_avatar;
    }

    public String getVoice_title() {
        return voice_title;
    }

    public void setVoice_title(String voice_title) {
        this.voice_title = voice_title;
    }

    public String getVoice_bg() {
        return voice_bg;
    }

    public void setVoice_bg(String voice_bg) {
        this.voice_bg = voice_bg;
    }
}
