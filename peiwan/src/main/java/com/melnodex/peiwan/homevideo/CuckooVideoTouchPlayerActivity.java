/*
 * Shows a list of videos from the launching intent in a vertical pager and opens it on a chosen
 * position. BaseActivity drives the screen through its hooks: getLayoutRes gives the layout, the
 * pager is bound into vertical_view_page, and initView builds the adapter from the intent extras.
 * The other hooks are left empty.
 */
package com.melnodex.peiwan.homevideo;

import android.content.Context;

import com.melnodex.peiwan.json.jsonmodle.VideoModel;

import java.util.List;

import butterknife.BindView;
import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** A user's videos (extra VIDEO_LIST), one page each, paged up and down from the tapped one (VIDEO_POS). */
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
        // The unchecked cast takes whatever is stored under VIDEO_LIST as a List of VideoModel, so
        // the sender must put exactly that list there.
        List<VideoModel> videos = (List<VideoModel>) getIntent().getSerializableExtra("VIDEO_LIST");
        vertical_view_page.setAdapter(new VideoPlayerAdapter(getSupportFragmentManager(), videos));
        // With no VIDEO_POS extra the pager opens on index 0, the first video.
        vertical_view_page.setCurrentItem(getIntent().getIntExtra("VIDEO_POS", 0));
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
