package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for Tencent LiteAV's video-on-demand player (a renderer; the served SDK's classes fail
 * JVM verification): no video is fetched or drawn; it keeps whether it plays.
 */
public class TXVodPlayer {
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void seek(int seconds) {
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public int startPlay(String url) {
        playing = true;
        return 0;
    }

    public void stopPlay(boolean clearLastFrame) {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
    }
}
