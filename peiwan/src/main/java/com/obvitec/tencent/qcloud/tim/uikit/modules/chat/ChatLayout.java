/*
 * Builds a vertical chat screen: a MessageLayout fills the space above an InputLayout. Messages
 * from the input go through sendMessage, which shows each one at once and sends it through the
 * shared C2CChatManagerKit. setChatInfo opens the conversation, loads its recent history and
 * registers an IM listener. That listener appends incoming messages of the open conversation,
 * posts any gift among them on the EventBus as an OtoSvgaEvent, and marks the conversation read.
 * The listener is removed when the view leaves its window.
 */
package com.obvitec.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixnenor.common.newgift.LiveGiftToBean;
import com.obvitec.tencent.qcloud.tim.uikit.event.OtoSvgaEvent;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.obvitec.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** A chat: its messages above its input; sent messages go through C2CChatManagerKit, received ones show as they arrive. */
public class ChatLayout extends LinearLayout {
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private String userId;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageLayout = new MessageLayout(context, null);
        inputLayout = new InputLayout(context, null);
        // A height of 0 with weight 1 lets the message list take all the height that the input
        // does not use.
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Messages from the input are never retries, so each one is added to the list before it is
        // sent.
        inputLayout.setMessageHandler(info -> sendMessage(info, false));
    }

    /** Opens the conversation: its latest messages shown and read; new ones shown as they arrive. */
    public void setChatInfo(ChatInfo info) {
        C2CChatManagerKit.getInstance().setCurrentChatInfo(info);
        // The conversation must be set on the line above first, or this load does nothing and the
        // callback never runs.
        C2CChatManagerKit.getInstance().loadChatMessages(20, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastLongMessage(desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                // Adds from the last index down to the first, so three results are added as 2, 1,
                // 0: the reverse of the order the SDK returned.
                for (int i = messages.size() - 1; i >= 0; i--) messageLayout.addMessage(MessageInfoUtil.fromTIMMessage(messages.get(i)));
                C2CChatManagerKit.getInstance().markRead();
            }
        });
        // The listener is registered each time setChatInfo runs; it is removed only in
        // onDetachedFromWindow.
        TIMManager.getInstance().addMessageListener(listener);
    }

    private final TIMMessageListener listener = list -> {
        for (TIMMessage message : list) {
            // Messages from other conversations are skipped here, but the open conversation is
            // still marked read after the loop.
            if (!C2CChatManagerKit.getInstance().isCurrent(message)) continue;
            getMessageLayout().addMessage(MessageInfoUtil.fromTIMMessage(message));
            // a gift received plays its animation where the chat is shown
            LiveGiftToBean gift = MessageInfoUtil.getGift(message);
            if (gift != null) {
                OtoSvgaEvent event = new OtoSvgaEvent();
                event.setGiftToBean(gift);
                EventBus.getDefault().post(event);
            }
        }
        C2CChatManagerKit.getInstance().markRead();
        // Returning false leaves the messages for any other registered listeners too.
        return false;
    };

    @Override
    protected void onDetachedFromWindow() {
        TIMManager.getInstance().removeMessageListener(listener);
        super.onDetachedFromWindow();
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

    /** Shows the message and sends it (retry: a failed one sent again); a refused one leaves the list. */
    public void sendMessage(MessageInfo info, boolean retry) {
        // A retry does not add the message to the list again.
        if (!retry) messageLayout.addMessage(info);
        C2CChatManagerKit.getInstance().sendMessage(info, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // On any send error the message leaves the list and the SDK's description is shown
                // in a toast.
                messageLayout.removeMessage(info);
                ToastUtil.toastLongMessage("发送失败：" + desc);
            }

            @Override
            public void onSuccess(TIMMessage message) {
            }
        });
    }

    /** A dice or rock-paper-scissors message, played as an animation. */
    public void sendGameMessage(MessageInfo info, boolean retry) {
        // The flag is set before sending, so the row added by sendMessage already carries it.
        info.setShowAnimation(true);
        sendMessage(info, retry);
    }

    public void RefreshAll() {
        // Rebinds every row, for example after the bubbles or the other user's data were set while
        // rows were already showing.
        messageLayout.getAdapter().notifyDataSetChanged();
    }
}
