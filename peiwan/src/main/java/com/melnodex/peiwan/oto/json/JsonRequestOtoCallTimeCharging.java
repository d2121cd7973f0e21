/*
 * Parses a call-charging reply into Data, which holds coin as a string and remaining_time as an
 * int.
 */
package com.melnodex.peiwan.oto.json;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestOtoCallTimeCharging extends JsonRequestBase {

    /**
     * Delegates to JsonRequestBase's parser with this class as the target, so callers pass only
     * the JSON.
     */
    public static JsonRequestOtoCallTimeCharging getJsonObj(String json) {
        return getJsonObj(json, JsonRequestOtoCallTimeCharging.class);
    }

    private Data data;

    public static class Data {
        private String coin;
        /**
         * 0 when the reply omits it, since int fields default to zero.
         */
        private int remaining_time;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public int getRemaining_time() {
            return remaining_time;
        }

        public void setRemaining_time(int remaining_time) {
            this.remaining_time = remaining_time;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
