package com.obvitec.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

/** A chat: its messages above its input; sent messages go through C2CChatManagerKit. */
public class ChatLayout extends LinearLayout {
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private String userId;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageLayout = new MessageLayout(context, null);
        inputLayout = new InputLayout(context, null);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputLayout.setMessageHandler(info -> sendMessage(info, false));
    }

    public void setChatInfo(ChatInfo info) {
        C2CChatManagerKit.getInstance().setCurrentChatInfo(info);
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Shows the message and sends it (retry: a failed one sent again). */
    public void sendMessage(MessageInfo info, boolean retry) {
        if (!retry) messageLayout.addMessage(info);
        C2CChatManagerKit.getInstance().sendMessage(info, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMMessage message) {
            }
        });
    }

    /** A dice or rock-paper-scissors message, played as an animation. */
    public void sendGameMessage(MessageInfo info, boolean retry) {
        info.setShowAnimation(true);
        sendMessage(info, retry);
    }

    public void RefreshAll() {
        messageLayout.getAdapter().notifyDataSetChanged();
    }
}
