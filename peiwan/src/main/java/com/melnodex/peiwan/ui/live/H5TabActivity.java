/*
 * Builds a ViewPager and its TabLayout in initSet from the pages and titles the subclass supplies,
 * then opens the page the subclass picks. initView and initData do nothing here, and the remaining
 * base hooks are left empty.
 */
package com.melnodex.peiwan.ui.live;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FragAdapter;
import com.melnodex.peiwan.base.BaseActivity;

import java.util.List;

/** Web pages under tabs: the subclass gives the pages, their titles and the one shown first (after its initData). */
public abstract class H5TabActivity extends BaseActivity {

    public abstract int getPagePos();

    public abstract List<Fragment> getFragmentList();

    public abstract List<String> getFragmentTitleList();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_h5_tab;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initSet() {
        ViewPager pager = findViewById(R.id.h5_tab_vp);
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), getFragmentList());
        adapter.setTitleList(getFragmentTitleList());
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.h5_tab)).setupWithViewPager(pager);
        // Runs after the TabLayout is linked, so the tab strip selects the matching tab as well.
        pager.setCurrentItem(getPagePos());
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected void onUserLeaveChatRoom(String form) {
    }
}
