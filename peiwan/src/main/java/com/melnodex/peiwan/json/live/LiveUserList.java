package com.melnodex.peiwan.json.live;

/** The viewers of a live room, as its top bar's avatar row shows them. */
public class LiveUserList {

    public static class DataBean {
        private String user_id;
        private String avatar;

        public String getUser_id() {
            return user_id;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
