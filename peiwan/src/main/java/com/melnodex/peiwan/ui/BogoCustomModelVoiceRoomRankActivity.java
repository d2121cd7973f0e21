package com.melnodex.peiwan.ui;

import android.content.Context;
import android.widget.TextView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** A room's gift ranking (extra PARAM_ROOM_ID). */
public class BogoCustomModelVoiceRoomRankActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_simple_page;
    }

    @Override
    protected void initView() {
        TextView text = findViewById(R.id.simple_page_text);
        text.setText(String.valueOf(getIntent().getIntExtra("PARAM_ROOM_ID", 0)));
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
