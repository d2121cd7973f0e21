/*
 * Shows a leaderboard split into hour, day and week tabs, each tab a LiveAllRankFragment set up
 * with a type string. initView builds matching fragment and title lists, hands them to a
 * FragAdapter on the pager, links the TabLayout to the pager and styles it, then selects the first
 * tab. The back view finishes the activity.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FragAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.ui.fragment.LiveAllRankFragment;
import com.melnodex.peiwan.utils.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;

/**
 * 全民排行榜
 *
 */
public class CuckooAllRankActivity extends BaseActivity {

    @BindView(R.id.roll_view_viewpage1)
    QMUIViewPager vp;
    @BindView(R.id.tab1)
    TabLayout tab;
    private FragAdapter mFragAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The fragment list and the title list are paired by index: 0 is the hour tab, 1 the day
        // tab, 2 the week tab. Reordering one list without the other mislabels the tabs.
        fragments.add(new LiveAllRankFragment().setType("hours"));
        fragments.add(new LiveAllRankFragment().setType("day"));
        fragments.add(new LiveAllRankFragment().setType("weeks"));

        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.hour_rank));
        titles.add(getString(R.string.day_rank));
        titles.add(getString(R.string.week_rank));

        // Keeps one page on each side of the current one alive, so with three pages the middle tab
        // keeps all of them.
        vp.setOffscreenPageLimit(1);
        mFragAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        mFragAdapter.setTitleList(titles);
        vp.setAdapter(mFragAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so TabLayoutUtil's styling must
        // come after it or it would be lost.
        tab.setupWithViewPager(vp);
        TabLayoutUtil.userRankTab(tab);
        // Opens on the hour tab.
        vp.setCurrentItem(0, true);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_all_rank;
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                clickBack();
                break;
        }
    }

    private void clickBack() {
        finish();
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String userName) {

    }

    /**
     * Launches the screen with no extras, because the tabs are fixed in initView.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CuckooAllRankActivity.class));
    }

}
