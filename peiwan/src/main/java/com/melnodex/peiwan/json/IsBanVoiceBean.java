/*
 * The reply's data carries is_ban_voice as a raw string, not a boolean. getData is null when the
 * reply has no data object.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class IsBanVoiceBean extends JsonRequestBase {
    private Data data;

    public static class Data {
        private String is_ban_voice;

        public String getIs_ban_voice() {
            return is_ban_voice;
        }

        public void setIs_ban_voice(String is_ban_voice) {
            this.is_ban_voice = is_ban_voice;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
