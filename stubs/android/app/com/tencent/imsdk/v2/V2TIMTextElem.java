package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK (see V2TIMManager): the text of a text message. */
public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
