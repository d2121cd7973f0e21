/*
 * The reply's data holds charm_status as an int. It stays 0 if the key is missing, which cannot be
 * told apart from a sent 0.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonGetVoiceResetCharmStatus extends JsonRequestBase {
    private Data data;

    public static class Data {
        private int charm_status;

        public int getCharm_status() {
            return charm_status;
        }

        public void setCharm_status(int charm_status) {
            this.charm_status = charm_status;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
