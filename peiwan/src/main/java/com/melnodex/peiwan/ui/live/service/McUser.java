package com.melnodex.peiwan.ui.live.service;

/**
 * One of the voice room's eight mic seats as RtcManager tracks them: the Agora uid on it and
 * whether it is empty.
 */
public class McUser {
    int id;
    boolean isEmpty;

    public McUser(int id, boolean isEmpty) {
        this.id = id;
        this.isEmpty = isEmpty;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }
}
