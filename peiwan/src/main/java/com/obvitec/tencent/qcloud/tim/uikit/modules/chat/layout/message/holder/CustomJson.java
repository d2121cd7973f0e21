package com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

/** A custom message's type. */
public class CustomJson {
    private int type;

    public int getType() {
        return type;
    }
}
