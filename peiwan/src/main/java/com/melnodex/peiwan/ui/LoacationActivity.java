package com.melnodex.peiwan.ui;

import android.content.Context;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** The location picker of a new dynamic; its place goes back to the caller as the result. */
public class LoacationActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_loacation;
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
