package com.melnodex.peiwan.audiorecord.entity;

/** A recorded voice clip: where it is and how long (s). */
public class AudioEntity {
    private String url;
    private int duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
