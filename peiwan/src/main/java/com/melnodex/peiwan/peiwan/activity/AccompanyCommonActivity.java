package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** All comments on a player's skill (extra "rid"). */
public class AccompanyCommonActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_accompany_common;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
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
