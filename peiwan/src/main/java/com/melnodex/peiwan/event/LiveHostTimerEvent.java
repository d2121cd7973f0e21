package com.melnodex.peiwan.event;

/** The host's time in the room, every second. */
public class LiveHostTimerEvent {
    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
