package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** Confirms an order of a player's skill (extras "rid" and "toUid"). */
public class ConfimOrderActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_confim_order;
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
