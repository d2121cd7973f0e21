/*
 * A plain list of users, each holding only an id, a nickname and an avatar as strings; unlike most
 * beans beside it, it does not extend JsonRequestBase.
 */
package com.melnodex.peiwan.modle;

import java.util.List;

public class RoomUsersBean {
    private List<UserlistBean> userlist;

    public static class UserlistBean {
        private String user_id;
        private String user_nickname;
        private String avatar;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public List<UserlistBean> getUserlist() {
        return userlist;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here.
     */
    public void setUserlist(List<UserlistBean> userlist) {
        this.userlist = userlist;
    }
}
