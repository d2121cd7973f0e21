package com.melnodex.peiwan.video.bean;

/** Stop (1) or go on with (0) the video shown; posted on EventBus. */
public class StopVideoBean {
    private int states;

    public int getStates() {
        return states;
    }

    public void setStates(int states) {
        this.states = states;
    }
}
