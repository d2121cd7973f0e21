/*
 * Holds a hang-up message's text, msg and extra strings. The constructor presets type 94, so a
 * freshly built instance is already tagged, and TIMMsgModel maps type 94 back to this class on
 * receipt.
 */
package com.melnodex.peiwan.msg;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

/** A 1-to-1 call hung up or refused (type 94). */
public class CustomHandUP1v1Chat extends CustomMsg {
    private String text;
    private String msg;
    private String extra;

    public CustomHandUP1v1Chat() {
        setType(94);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
