/*
 * The reply's data holds is_vip as an int that reads 0 when absent. getData is null if data is
 * missing.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonIsVip extends JsonRequestBase {
    private Data data;

    public static class Data {
        private int is_vip;

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
