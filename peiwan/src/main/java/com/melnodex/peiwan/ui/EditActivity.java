package com.melnodex.peiwan.ui;

import android.content.Context;
import android.widget.TextView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** Editing the own profile: the user's nickname. */
public class EditActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_simple_page;
    }

    @Override
    protected void initView() {
        TextView text = findViewById(R.id.simple_page_text);
        text.setText(com.http.okhttp.base.SaveData.getInstance().getUserInfo() == null ? "" : com.http.okhttp.base.SaveData.getInstance().getUserInfo().getUser_nickname());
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
