package com.melnodex.peiwan.ui.live.service;

/**
 * One of the voice room's eight mic seats as RtcManager tracks them: the Agora uid on it and
 * whether it is empty.
 */
public class McUser {
    int id;
    boolean isEmpt;

    public McUser(int id, boolean isEmpt) {
        this.id = id;
        this.isEmpt = isEmpt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEmpt(boolean empt) {
        isEmpt = empt;
    }
}
