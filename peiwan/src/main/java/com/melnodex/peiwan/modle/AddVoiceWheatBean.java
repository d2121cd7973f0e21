/*
 * Response holder with an ok flag, a nested DataBean carrying headdress and gift_earnings, and a
 * second gift_earnings at the top level.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

public class AddVoiceWheatBean extends JsonRequestBase {
    public static class DataBean {
        private String headdress;
        private String gift_earnings;

        public String getHeaddress() {
            return headdress;
        }

        public void setHeaddress(String headdress) {
            this.headdress = headdress;
        }

        public String getGift_earnings() {
            return gift_earnings;
        }

        public void setGift_earnings(String gift_earnings) {
            this.gift_earnings = gift_earnings;
        }
    }

    /**
     * A boolean that reads false when never set.
     */
    private boolean ok;
    private DataBean data;
    /**
     * Separate from DataBean's gift_earnings. Nothing here copies one into the other, so callers
     * must read whichever one the response filled.
     */
    private String gift_earnings;

    public boolean getOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getGift_earnings() {
        return gift_earnings;
    }

    public void setGift_earnings(String gift_earnings) {
        this.gift_earnings = gift_earnings;
    }
}
