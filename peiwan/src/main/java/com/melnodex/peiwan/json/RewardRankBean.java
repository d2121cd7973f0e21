/*
 * Holds a ranking reply whose data is a list of givers. Each giver has a user_id, uid, avatar,
 * nickname and total, all kept as strings.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class RewardRankBean extends JsonRequestBase {
    private List<DataBean> data;

    public static class DataBean {
        /**
         * user_id and uid are two separate fields with separate accessors. Nothing here ties one
         * to the other, so read whichever one the reply fills.
         */
        private String user_id;
        private String uid;
        private String avatar;
        private String user_nickname;
        /**
         * total is text, so sort or sum only after parsing it, and allow for null.
         */
        private String total;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
