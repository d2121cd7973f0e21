package com.melnodex.peiwan.event;

/** The voice-meet tab's music is to play again (isPlay) or stop, as its tab is left or shown. */
public class EventStopVoiceTab {
    private final boolean play;

    public EventStopVoiceTab(boolean play) {
        this.play = play;
    }

    public boolean isPlay() {
        return play;
    }
}
