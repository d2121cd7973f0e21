// Stand-in for GSYVideoPlayer (not served by any registry): a video player is a renderer, so this
// view plays nothing. It shows the thumbnail, holds the url, marks the shared manager playing on
// startPlayLogic(), and reports a tap on it as the "blank" click the callbacks expect.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private View thumbImageView;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private VideoAllCallBack callBack;
    private boolean fullscreen;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleTextView = new TextView(context);
        backButton = new ImageView(context);
        fullscreenButton = new ImageView(context);
        addView(titleTextView);
        addView(backButton);
        addView(fullscreenButton);
        setOnClickListener(v -> {
            if (callBack != null) callBack.onClickBlank(url);
        });
    }

    public void setUp(String url, boolean looping, VideoAllCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
    }

    public String getUrl() {
        return url;
    }

    public void setThumbImageView(View view) {
        if (thumbImageView != null) removeView(thumbImageView);
        thumbImageView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * This only sets a flag and returns this same view, unlike GSYVideoPlayer, which returns a new
     * full-screen player that it adds to the window.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        fullscreen = true;
        return this;
    }

    /**
     * Nothing is loaded in this stub: the shared manager is marked playing and onPrepared runs at
     * once, while GSYVideoPlayer prepares the url asynchronously.
     */
    public void startPlayLogic() {
        GSYVideoManager.onResume();
        if (callBack != null) callBack.onPrepared(url);
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLooping(boolean looping) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void onVideoPause() {
        GSYVideoManager.onPause();
    }

    public void onVideoResume() {
        GSYVideoManager.onResume();
    }
}
