package com.comm.library.base.bean;

import java.util.List;

/** getAppBookShowInfoList: a page of related users (friends, fans or followed). */
public class FollowBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ListItem> list;

        public List<ListItem> getList() {
            return list;
        }

        public static class ListItem {
            private String userId;
            private String type;
            private String nickname;
            private String avatar;

            public String getUserId() {
                return userId;
            }

            public String getType() {
                return type;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
