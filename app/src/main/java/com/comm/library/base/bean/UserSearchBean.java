package com.comm.library.base.bean;

import java.util.List;

/** searchUserInfo: the users whose account or nickname match; type "0"/"2" = not followed. */
public class UserSearchBean extends BaseBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String userId;
        private String userAccount;
        private String nickname;
        private String avatar;
        private String type;

        public String getUserId() {
            return userId;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
