/*
 * Loads the VIDEO_URL extra into a VideoView and starts playback once the player reports it is
 * prepared.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** Plays one short video (extra VIDEO_URL) full screen. */
public class CuckooSmallVideoPlayerActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_small_video_player;
    }

    @Override
    protected void initView() {
        VideoView video = findViewById(R.id.small_video_view);
        String url = getIntent().getStringExtra("VIDEO_URL");
        // With no URL, nothing is loaded and nothing plays.
        if (url != null) {
            video.setVideoURI(Uri.parse(url));
            // Starting in the prepared callback means start runs only once the source is ready.
            video.setOnPreparedListener(mp -> video.start());
        }
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String form) {
    }
}
