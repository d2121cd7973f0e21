package com.obvitec.tencent.qcloud.tim.uikit.bean;

/** A dice or rock-paper-scissors message: which game and the face shown (from 1). */
public class MessageGameBean {
    private int imageIndex;
    private boolean isDice;
    private boolean isRockPaperScissors;

    public int getImageIndex() {
        return imageIndex;
    }

    public boolean isDice() {
        return isDice;
    }

    public boolean isRockPaperScissors() {
        return isRockPaperScissors;
    }
}
