/*
 * Hosts two list pages under tabs, a play list and a download list, and forwards the search box to
 * both of them. Every text change passes the trimmed text, or an empty string, to each fragment's
 * setKeyWord, so both pages filter on the same query. A RefreshMusicEvent makes cv visible if it
 * is gone and then refreshes it. Leaving the screen by back calls cv.onDestory first.
 */
package com.melnodex.peiwan.ui.live.music;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FragAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.event.RefreshMusicEvent;
import com.melnodex.peiwan.utils.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicSelActivity extends BaseActivity implements TextWatcher {
    private PlayListFragment playListFragment;
    private MusicDownloadListFragment musicDownloadListFragment;

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.cv)
    MusicControlView cv;
    @BindView(R.id.tab1)
    TabLayout tab1;

    @BindView(R.id.ed_music)
    EditText ed_music;

    @Override
    protected int getLayoutRes() {

        return R.layout.activity_music_sel;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String id) {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected Context getNowContext() {

        return this;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        BGViewUtil.initTransP(bg);
        StatusBarUtil.setLightMode(this);
        // Insertion order is tab order: index 0 is the play list, which is selected on open, and
        // index 1 is the download list.
        ArrayList<Fragment> list = new ArrayList<>();
        playListFragment = new PlayListFragment();
        musicDownloadListFragment = new MusicDownloadListFragment();
        list.add(playListFragment);
        list.add(musicDownloadListFragment);
        vp.setAdapter(new FragAdapter(getSupportFragmentManager(), list));
        // Called after setAdapter so the tabs are filled from that adapter before musicTab is
        // applied to them.
        tab1.setupWithViewPager(vp);
        TabLayoutUtil.musicTab(tab1);
        vp.setCurrentItem(0, true);
        // The listener goes on last, once both fragment fields are assigned, since
        // afterTextChanged calls into each of them.
        ed_music.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means a box holding only spaces also sends an empty keyword: "  " gives "" and
        // " ab " gives "ab". The second branch is taken for every non-empty text.
        if (s.length() == 0) {
            playListFragment.setKeyWord("");
            musicDownloadListFragment.setKeyWord("");
        } else if (s.length() >= 1) {
            playListFragment.setKeyWord(ed_music.getText().toString().trim());
            musicDownloadListFragment.setKeyWord(ed_music.getText().toString().trim());
        }
    }


    @Override
    @OnClick({R.id.back})
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // cv.onDestory runs before super.onBackPressed, both for the system back key and for the
        // back button, which routes here.
        cv.onDestory();
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEv(RefreshMusicEvent recordAudioModel) {
        // The event only ever shows cv, never hides it.
        if (cv.getVisibility() == View.GONE) {
            cv.setVisibility(View.VISIBLE);
        }
        cv.refresh();
    }
}
