/*
 * Wraps the gift that a gift message carries; this class only lets it be read.
 */
package com.obvitec.tencent.qcloud.tim.uikit.message;

import com.ixnenor.common.newgift.LiveGiftToBean;

/** A gift message (type 23). */
public class IMCustomGiftMsg {
    private LiveGiftToBean giftToBean;

    public LiveGiftToBean getGiftToBean() {
        return giftToBean;
    }
}
