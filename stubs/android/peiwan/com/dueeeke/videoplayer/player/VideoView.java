package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * Stand-in for DKVideoPlayer's VideoView (not served; a video renderer can't run on the JVM): a
 * plain frame that keeps the url and whether it plays, so the code's calls run. Nothing is decoded.
 */
public class VideoView extends FrameLayout {
    public static final int SCREEN_SCALE_DEFAULT = 0;
    private String url;
    private boolean playing;

    public VideoView(Context context) {
        super(context);
    }

    public void setLooping(boolean looping) {
    }

    public void setPlayerFactory(PlayerFactory factory) {
    }

    public void setScreenScaleType(int type) {
    }

    public void setVideoController(BaseVideoController controller) {
        if (controller.getParent() == null) addView(controller);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void start() {
        playing = url != null;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        start();
    }

    public void release() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
