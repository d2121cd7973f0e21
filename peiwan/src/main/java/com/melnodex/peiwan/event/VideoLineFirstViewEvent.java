/*
 * An event sent with the first video frame of a call: which user it came from, a string type, and
 * mute and enable flags. Its boolean getters are named getMute and getEnable, not isMute and
 * isEnable.
 */
package com.melnodex.peiwan.event;

/** The first video frame of a call. */
public class VideoLineFirstViewEvent {
    private String type;
    private int uid;
    private boolean mute;
    private boolean enable;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean getMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
