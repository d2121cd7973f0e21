/*
 * Response bean for the @mention user search, read as data.list of ListDTO entries. data and list
 * stay null when the response leaves them out, so reading data.getList() needs a null check at
 * each level. A failed call is detected through the inherited isSucceed.
 */
package com.comm.library.base.bean;

import java.util.List;

/**
 * Result of the nickname search used for @mentions: data.list holds the matching users.
 */
public class AitUserSearch extends BaseBean {
    private DataDTO data;//数据

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private List<ListDTO> list;//用户列表

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * userId is a String here, while AtBean takes an int id. Turning a picked user into an
             * AtBean therefore needs Integer.parseInt, which throws NumberFormatException for a
             * non-numeric id.
             */
            private String userId;//用户id
            private String nickname;//昵称
            private String avatar;//头像

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
