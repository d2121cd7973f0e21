/*
 * Opens a chat with a top bar, reading a ChatInfo from the extra "chatInfo", titling the bar with
 * its chat name and handing it to the ChatView; the other lifecycle hooks do nothing.
 */
package com.melnodex.peiwan.chat;

import android.content.Context;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/** A group chat (extra chatInfo). */
public class ChatActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_chat;
    }

    @Override
    protected boolean hasTopBar() {
        // Returning true asks the base to show the top bar that initView titles.
        return true;
    }

    @Override
    protected void initView() {
        // An absent extra gives null, and then the bar stays untitled and the chat view is never
        // given a chat.
        ChatInfo info = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        ChatView chatView = findViewById(R.id.chat_view);
        if (info != null) {
            getTopBar().setTitle(info.getChatName());
            chatView.setChatInfo(info);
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
        // The activity itself serves as the context the base asks for.
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String form) {
    }
}
