/*
 * An event naming a user id and a microphone status: the two-argument constructor fills both at
 * once, while the empty one leaves both at 0 for the setters.
 */
package com.melnodex.peiwan.event;

/** A user's microphone went on (1) or off (0). */
public class CuckooLiveRoomChangeVoiceStatusEvent {
    private int uid;
    /**
     * 1 for on, 0 for off, so an event built empty reads as off.
     */
    private int status;

    public CuckooLiveRoomChangeVoiceStatusEvent() {
    }

    public CuckooLiveRoomChangeVoiceStatusEvent(int uid, int status) {
        this.uid = uid;
        this.status = status;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
