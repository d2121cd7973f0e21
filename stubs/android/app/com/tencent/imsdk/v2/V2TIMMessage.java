package com.tencent.imsdk.v2;

import java.io.Serializable;

/** Stand-in for the IM SDK (see V2TIMManager): one one-to-one text message. */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;

    String sender;
    String receiver;
    boolean read;
    final long timestamp = System.currentTimeMillis() / 1000;
    private final V2TIMTextElem textElem;

    V2TIMMessage(String text) {
        textElem = new V2TIMTextElem(text);
    }

    public String getSender() {
        return sender;
    }

    /** The other side of the chat, as seen by the logged-in user. */
    public String getUserID() {
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return null;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public boolean isRead() {
        return read;
    }

    public int getElemType() {
        return V2TIM_ELEM_TYPE_TEXT;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
