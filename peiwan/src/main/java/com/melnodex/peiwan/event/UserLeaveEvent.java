package com.melnodex.peiwan.event;

/** A user left the voice channel. */
public class UserLeaveEvent {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
