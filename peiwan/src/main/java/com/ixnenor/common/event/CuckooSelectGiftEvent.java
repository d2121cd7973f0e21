/*
 * Carries the picked gift's id and its position in the panel, both unset (null and 0) until the
 * setters run.
 */
package com.ixnenor.common.event;

/** A gift was picked in the gift panel. */
public class CuckooSelectGiftEvent {
    private String giftId;
    private int selectPos;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
