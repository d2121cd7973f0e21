/*
 * Places a new DynamicFragment in R.id.dynamic_container when the view is set up. Every other hook
 * is empty, so all behaviour lives in the fragment.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dynamic.fragment.DynamicFragment;

/** The dynamics (DynamicFragment: its tabs, search and publishing), opened from the community tab. */
public class DynamicActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_dynamic;
    }

    @Override
    protected void initView() {
        // replace removes any fragment already in the container before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.dynamic_container, new DynamicFragment()).commit();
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
