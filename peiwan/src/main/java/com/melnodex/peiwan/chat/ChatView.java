/*
 * Wraps a ChatLayout built in code that fills the frame; setChatInfo passes the chat on to it, and
 * getChatLayout exposes it for further set-up.
 */
package com.melnodex.peiwan.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/** The chat part of the private chat and call screens. */
public class ChatView extends FrameLayout {
    private final ChatLayout chatLayout;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built with null attributes, so XML attributes set on ChatView are not passed on to the
        // layout.
        chatLayout = new ChatLayout(context, null);
        addView(chatLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setChatInfo(ChatInfo info) {
        chatLayout.setChatInfo(info);
    }

    public ChatLayout getChatLayout() {
        return chatLayout;
    }
}
