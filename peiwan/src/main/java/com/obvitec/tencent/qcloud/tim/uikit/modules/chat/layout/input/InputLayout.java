package com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenor.common.newgift.LiveGiftToBean;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/** The chat's text field and send button; a typed text goes to the listener as a message. */
public class InputLayout extends LinearLayout {

    public interface ChatInputSendGiftListener {
        void sendGiftMsgListener(MessageInfo messageInfo, LiveGiftToBean giftToBean, boolean isFirst);
    }

    /** Told when a text message is ready to send. */
    public interface MessageHandler {
        void sendMessage(MessageInfo info);
    }

    private final EditText input;
    private ChatInputSendGiftListener sendGiftListener;
    private MessageHandler messageHandler;
    private String isFree;
    private boolean isPlayWith;
    private boolean needCharge;
    private String userId;

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        TextView send = new TextView(context);
        send.setText("发送");
        send.setPadding(24, 12, 24, 12);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || messageHandler == null) return;
            messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            input.setText("");
        });
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void setChatInputSendGiftListener(ChatInputSendGiftListener listener) {
        sendGiftListener = listener;
    }

    public ChatInputSendGiftListener getChatInputSendGiftListener() {
        return sendGiftListener;
    }

    public void appendText(String text) {
        input.append(text);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    /** "1" when chatting with this user is free. */
    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setIsPlayWith(boolean isPlayWith) {
        this.isPlayWith = isPlayWith;
    }

    public void setNeedCharge() {
        needCharge = true;
    }

    public void setUserId(Activity activity, String userId) {
        this.userId = userId;
    }

    /** The gift panel opens from the chat's gift button, which the screen shows. */
    public void showSendGiftFragment() {
        hideSoftInput();
    }

    public void onDestory() {
        hideSoftInput();
    }
}
