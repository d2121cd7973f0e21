package com.melnodex.peiwan.event;

/** Whether the video feed should play, and whether the main screen's bottom tabs asked (posted on EventBus). */
public class VideoOnTouchTab {
    private boolean play;
    private boolean bottomTab;

    public boolean isBottomTab() {
        return bottomTab;
    }

    public void setBottomTab(boolean bottomTab) {
        this.bottomTab = bottomTab;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
