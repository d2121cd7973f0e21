package com.melnodex.peiwan.homevideo;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import com.melnodex.peiwan.json.jsonmodle.VideoModel;

import java.util.List;

import butterknife.BindView;
import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** Plays the tapped one of a user's videos (extras VIDEO_LIST and VIDEO_POS). */
public class CuckooVideoTouchPlayerActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_touch_player;
    }

    @BindView(R.id.vertical_view_page)
    VerticalViewPager vertical_view_page;

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        List<VideoModel> videos = (List<VideoModel>) getIntent().getSerializableExtra("VIDEO_LIST");
        int pos = getIntent().getIntExtra("VIDEO_POS", 0);
        if (videos == null || pos >= videos.size()) return;
        VideoView video = findViewById(R.id.video_view);
        video.setVideoURI(Uri.parse(videos.get(pos).getVideo_url()));
        video.setOnPreparedListener(mp -> video.start());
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
