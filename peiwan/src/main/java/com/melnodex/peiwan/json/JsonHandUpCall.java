/*
 * The data holds to_uid, a user id kept as a string and read through getData().getTo_uid(). data
 * is null if the reply leaves it out.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

/** The hang-up call's reply. */
public class JsonHandUpCall extends JsonRequestBase {
    private Data data;

    public static class Data {
        private String to_uid;

        public String getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(String to_uid) {
            this.to_uid = to_uid;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
