/*
 * Response holder for the box ranking: data is directly a list of users, each with an avatar
 * address, a nickname, an int sex code and a total kept as text.
 */
package com.ixnenor.common.game.box.bean;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

/** The box ranking. */
public class BoxRankBean extends JsonRequestBase {
    private List<DataBean> data;

    public static class DataBean {
        private String avatar;
        /**
         * Text, not a number, so sorting by it needs parsing; entries keep the order they arrive
         * in.
         */
        private String total;
        /**
         * 0 when unset; the codes are not defined here.
         */
        private int sex;
        private String user_nickname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
