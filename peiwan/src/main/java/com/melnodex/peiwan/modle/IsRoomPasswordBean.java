/*
 * Extends JsonRequestBase with an int type flag and a voice_psd String; nothing in this class ties
 * voice_psd to type, and type reads 0 when never set.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

/** Whether a room has a password (type 1). */
public class IsRoomPasswordBean extends JsonRequestBase {
    private int type;
    private String voice_psd;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVoice_psd() {
        return voice_psd;
    }

    public void setVoice_psd(String voice_psd) {
        this.voice_psd = voice_psd;
    }
}
