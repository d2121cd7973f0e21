package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.util.Consumer;

/** Stand-in for TUIKit's chat input (see TUIBaseChatActivity): a text field and a send button. */
public class InputLayout extends LinearLayout {
    private final EditText input;
    private final Button send;

    public InputLayout(Context context) {
        super(context);
        input = new EditText(context);
        send = new Button(context);
        send.setText("发送");
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
    }

    public void setOnSend(Consumer<String> onSend) {
        send.setOnClickListener(v -> onSend.accept(input.getText().toString()));
    }

    public void appendText(String text) {
        input.append(text);
    }

    public void clear() {
        input.setText("");
    }
}
