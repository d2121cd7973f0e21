package com.melnodex.peiwan.modle.custommsg;

import com.ixnenor.common.newgift.LiveGiftToBean;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

/** A gift sent in a private chat or to a post (the gift as the send call returned it). */
public class CustomMsgPrivateGift extends CustomMsg {
    private LiveGiftToBean gift;
    /** Takes the sent gift. */
    public void fillData(LiveGiftToBean gift) {
        this.gift = gift;
    }

    public LiveGiftToBean getGift() {
        return gift;
    }

    public void setGift(LiveGiftToBean gift) {
        this.gift = gift;
    }
}
