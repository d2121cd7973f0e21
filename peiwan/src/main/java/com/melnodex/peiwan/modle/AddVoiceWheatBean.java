package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

public class AddVoiceWheatBean extends JsonRequestBase {
    private boolean ok;
    private String data;
    private String gift_earnings;

    public boolean getOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getGift_earnings() {
        return gift_earnings;
    }

    public void setGift_earnings(String gift_earnings) {
        this.gift_earnings = gift_earnings;
    }
}
