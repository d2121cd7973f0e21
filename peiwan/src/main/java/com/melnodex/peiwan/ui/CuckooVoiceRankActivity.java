package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** A user's gift ranking: the user's name and id. */
public class CuckooVoiceRankActivity extends BaseActivity {

    public static void start(Context context, String userId, String avatar, String nickname, boolean isRoom) {
        context.startActivity(new Intent(context, CuckooVoiceRankActivity.class)
                .putExtra("userId", userId).putExtra("avatar", avatar)
                .putExtra("nickname", nickname).putExtra("isRoom", isRoom));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_simple_page;
    }

    @Override
    protected void initView() {
        TextView text = findViewById(R.id.simple_page_text);
        text.setText(getIntent().getStringExtra("nickname") + " ID:" + getIntent().getStringExtra("userId"));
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
