package com.obvitec.tencent.qcloud.tim.uikit.event;

import com.ixnenor.common.newgift.LiveGiftToBean;

/** A gift animation to play in a call. */
public class OtoSvgaEvent {
    private LiveGiftToBean giftToBean;

    public LiveGiftToBean getGiftToBean() {
        return giftToBean;
    }

    public void setGiftToBean(LiveGiftToBean giftToBean) {
        this.giftToBean = giftToBean;
    }
}
