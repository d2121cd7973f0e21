package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

/**
 * Stand-in for TUIKit's chat UI (com.tencent.qcloud.tuikit.*, not served): a small working
 * replacement over the IM SDK stand-in with only the members the app calls. This activity reads
 * the chat from its extras (chatId, chatName, faceUrl, chatType) and hands it to initChat, which
 * puts the chat fragment into empty_view.
 */
public abstract class TUIBaseChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.empty_view);
        setContentView(container);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(getIntent().getIntExtra("chatType", ChatInfo.TYPE_C2C));
        chatInfo.setId(getIntent().getStringExtra("chatId"));
        chatInfo.setChatName(getIntent().getStringExtra("chatName"));
        chatInfo.setFaceUrl(getIntent().getStringExtra("faceUrl"));
        initChat(chatInfo);
    }

    public abstract void initChat(ChatInfo chatInfo);
}
