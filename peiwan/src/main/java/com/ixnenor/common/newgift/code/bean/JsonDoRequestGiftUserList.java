/*
 * Response holder with a top-level list of users, each an id as text, an avatar address and an int
 * location.
 */
package com.ixnenor.common.newgift.code.bean;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class JsonDoRequestGiftUserList extends JsonRequestBase {
    /**
     * null until set.
     */
    private List<GiftUserListBean> list;

    public static class GiftUserListBean {
        private String user_id;
        private String avatar;
        /**
         * A plain int, 0 when unset; its values are not defined here.
         */
        private int location;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getLocation() {
            return location;
        }

        public void setLocation(int location) {
            this.location = location;
        }
    }

    public List<GiftUserListBean> getList() {
        return list;
    }

    public void setList(List<GiftUserListBean> list) {
        this.list = list;
    }
}
