/*
 * Holds a wallet reply nested two levels deep, data then user_info, whose coin and income are
 * strings.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class WallertBean extends JsonRequestBase {
    private DataBean data;

    public static class DataBean {
        private UserInfo user_info;

        /**
         * Null until set; check it before reading coin or income.
         */
        public UserInfo getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }
    }

    public static class UserInfo {
        private String coin;
        /**
         * income has only a getter while coin also has a setter, so local updates can change coin
         * but not income.
         */
        private String income;

        public String getIncome() {
            return income;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
