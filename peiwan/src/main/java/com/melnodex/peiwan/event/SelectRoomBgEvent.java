package com.melnodex.peiwan.event;

/** A room background was chosen. */
public class SelectRoomBgEvent {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
