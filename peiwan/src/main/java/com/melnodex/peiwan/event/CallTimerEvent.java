/*
 * A tick of a running call, carrying the elapsed time both as an int and as display text.
 */
package com.melnodex.peiwan.event;

/** A call's running time, every second. */
public class CallTimerEvent {
    private int time;
    /**
     * Set separately from time; nothing here keeps the two in step.
     */
    private String timer;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }
}
