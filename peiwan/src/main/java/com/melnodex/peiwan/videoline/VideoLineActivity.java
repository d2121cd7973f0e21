package com.melnodex.peiwan.videoline;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.modle.UserChatData;
import com.melnodex.peiwan.ui.live.service.RtcManager;

/** A 1-to-1 video call in progress (Common.startVideoLineActivity): whom with, and hang up. */
public class VideoLineActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_line;
    }

    @Override
    protected void initView() {
        UserChatData call = getIntent().getParcelableExtra("CALL_USER_DATA");
        TextView name = findViewById(R.id.this_player_name);
        if (call != null && call.getUserModel() != null) name.setText(call.getUserModel().getUser_nickname());
        findViewById(R.id.video_chat_close_iv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.video_chat_close_iv) {
            RtcManager.getRtcEngine().leaveChannel();
            finish();
        }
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
        finish();
    }
}
