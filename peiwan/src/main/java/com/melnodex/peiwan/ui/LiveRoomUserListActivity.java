package com.melnodex.peiwan.ui;

import android.content.Context;
import android.widget.TextView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** The users in a room (extra roomId). */
public class LiveRoomUserListActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_simple_page;
    }

    @Override
    protected void initView() {
        TextView text = findViewById(R.id.simple_page_text);
        text.setText(getIntent().getStringExtra("roomId"));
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
