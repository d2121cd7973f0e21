/*
 * Puts a room search fragment and a user search fragment in a ViewPager, with tabs titled from
 * string resources. Both fragments are created once as fields, so the search button can hand the
 * same trimmed keyword to each, whether or not its page has been shown.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FragAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.ui.fragment.SearchRoomFragment;
import com.melnodex.peiwan.ui.fragment.SearchUserFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search from the hall: a keyword, then the rooms and the users it finds, one tab each. */
public class CuckooSearchActivity extends BaseActivity {
    /**
     * Held as fields so the button handler reaches the same instances the pager shows.
     */
    private final SearchRoomFragment roomFragment = new SearchRoomFragment();
    private final SearchUserFragment userFragment = new SearchUserFragment();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_search;
    }

    @Override
    protected void initView() {
        ViewPager pager = findViewById(R.id.search_vp);
        // This order must match the titles below: index 0 is rooms and index 1 is users.
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(roomFragment, userFragment));
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        adapter.setTitleList(Arrays.asList(getString(R.string.room), getString(R.string.user)));
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.search_tab)).setupWithViewPager(pager);
        findViewById(R.id.search_btn).setOnClickListener(v -> {
            // The field is read on each tap, and an empty keyword is passed on unchanged.
            String keyWord = ((EditText) findViewById(R.id.search_et)).getText().toString().trim();
            roomFragment.setKeyWord(keyWord);
            userFragment.setKeyWord(keyWord);
        });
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
