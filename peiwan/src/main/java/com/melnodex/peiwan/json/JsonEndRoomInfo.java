/*
 * The reply's data carries three figures: online_count, single_sum and more_sum. All are kept as
 * the strings received, with a getter and setter each. Nothing converts or checks them, so a
 * caller that needs numbers must parse the text and handle a null.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

/** A closed room's figures. */
public class JsonEndRoomInfo extends JsonRequestBase {
    private Data data;

    public static class Data {
        private String online_count;
        private String single_sum;
        private String more_sum;

        public String getOnline_count() {
            return online_count;
        }

        public void setOnline_count(String online_count) {
            this.online_count = online_count;
        }

        public String getSingle_sum() {
            return single_sum;
        }

        public void setSingle_sum(String single_sum) {
            this.single_sum = single_sum;
        }

        public String getMore_sum() {
            return more_sum;
        }

        public void setMore_sum(String more_sum) {
            this.more_sum = more_sum;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
