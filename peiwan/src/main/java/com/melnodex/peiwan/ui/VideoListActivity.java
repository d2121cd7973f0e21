/*
 * Shows a TikTokVideoFragment full screen under a translucent, dark-mode status bar. The "current"
 * Intent extra (0 when absent) is passed to it as its "current" argument. The fragment is added to
 * R.id.empty_view only when no TikTokVideoFragment is already there, so a fragment restored by the
 * fragment manager after recreation is not stacked under a second copy. startVideo wraps a play
 * flag in a VideoOnTouchTab and posts it on the default EventBus.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.event.VideoOnTouchTab;
import com.melnodex.peiwan.video.meetvideo.TikTokVideoFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 沉浸式视频播放界面
 */
public class VideoListActivity extends BaseActivity {

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        int current = getIntent().getIntExtra("current", 0);
        TikTokVideoFragment tikTokVideoFragment=new TikTokVideoFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("current",current);
        tikTokVideoFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The new fragment is built every time, but it is committed only when the container does
        // not already hold one.
        if (!(fragmentManager.findFragmentById(R.id.empty_view) instanceof TikTokVideoFragment)) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.add(R.id.empty_view,tikTokVideoFragment).commit();
        }
    }
    @Override
    protected void onUserLeaveChatRoom(String roomID) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }
    private void startVideo(boolean play){
        VideoOnTouchTab videoOnTouchTab =new VideoOnTouchTab();
        videoOnTouchTab.setPlay(play);
        EventBus.getDefault().post(videoOnTouchTab);
    }
}
