package com.melnodex.peiwan.event;

/** Whether the video feed should play (posted on EventBus). */
public class VideoOnTouchTab {
    private boolean play;

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
