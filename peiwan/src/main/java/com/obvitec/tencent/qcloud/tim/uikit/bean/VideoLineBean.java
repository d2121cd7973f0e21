package com.obvitec.tencent.qcloud.tim.uikit.bean;

/** A call's message (types 93 to 96). */
public class VideoLineBean {
    private int type;

    public int getType() {
        return type;
    }
}
