package com.obvitec.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

/** A chat message: the IM message, the text shown for it, and whether to animate it. */
public class MessageInfo {
    private TIMMessage timMessage;
    private String extra;
    private boolean showAnimation;
    private boolean self;

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public void setTimMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /** The text the chat list shows for it. */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isShowAnimation() {
        return showAnimation;
    }

    public void setShowAnimation(boolean showAnimation) {
        this.showAnimation = showAnimation;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }
}
