package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

public class LiveFansRankBean extends JsonRequestBase {
    private String data;

    public static class ListBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
