/*
 * Holds a list of users, each with an avatar, nickname, id and VIP flag. The list is null until
 * set, not empty.
 */
package com.melnodex.peiwan.modle;

import java.util.List;

public class AdminList {
    private List<ListBean> list;

    public static class ListBean {
        private String avatar;
        private String user_nickname;
        private String user_id;
        /**
         * is_vip is an int that reads 0 when absent and, unlike the other fields, has a getter but
         * no setter.
         */
        private int is_vip;

        public int getIs_vip() {
            return is_vip;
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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
