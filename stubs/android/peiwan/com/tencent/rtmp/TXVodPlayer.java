package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for Tencent LiteAV's video-on-demand player (a renderer; the served SDK's classes fail
 * JVM verification): no video is fetched or drawn.
 */
public class TXVodPlayer {

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public int startPlay(String url) {
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }
}
