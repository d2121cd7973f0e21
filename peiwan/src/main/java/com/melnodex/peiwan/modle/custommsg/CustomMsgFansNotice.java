/*
 * Carries a fans notice's voice_id and user_nickname as plain bean fields; TIMMsgModel maps custom
 * type 222 to this class, so fastjson fills them from the element's JSON.
 */
package com.melnodex.peiwan.modle.custommsg;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

/** A followed user opened a room (type 222). */
public class CustomMsgFansNotice extends CustomMsg {
    private String voice_id;
    private String user_nickname;

    public String getVoice_id() {
        return voice_id;
    }

    public void setVoice_id(String voice_id) {
        this.voice_id = voice_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
