package com.melnodex.peiwan.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.fragment.ConversationFragment;
import com.melnodex.peiwan.ui.fragment.MainMineFragment;
import com.melnodex.peiwan.adapter.FragAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.fragment.CommunityFragment;
import com.melnodex.peiwan.peiwan.fragment.AccompanyFragment;
import com.melnodex.peiwan.ui.fragment.HomeHallFragment;
import com.melnodex.peiwan.utils.TabLayoutUtil;

import java.util.ArrayList;

/**
 * The main screen: the app's tabs in a pager under a tab bar styled by TabLayoutUtil.mainTab; the
 * extra "currentItem" picks the tab shown. Each tab fragment joins the list as its area comes in.
 */
public class MainActivityNewActivity extends BaseActivity {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    /** Adds the tabs, in the order of the "currentItem" indexes other screens open this one with. */
    private void addTabs() {
        tab(new AccompanyFragment(), "首页");
        tab(new HomeHallFragment(), "语音房");
        tab(new CommunityFragment(), "动态");
        tab(new ConversationFragment(), "消息");
        tab(new MainMineFragment(), "我的");
    }

    private void tab(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main_new;
    }

    @Override
    protected void initView() {
        ViewPager pager = findViewById(R.id.main_vp);
        TabLayout tabs = findViewById(R.id.main_tab);
        addTabs();
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        adapter.setTitleList(titles);
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(fragments.size()); // the tabs keep their views: a tab's late answer finds them
        tabs.setupWithViewPager(pager);
        TabLayoutUtil.mainTab(tabs);
        pager.setCurrentItem(getIntent().getIntExtra("currentItem", 0));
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
