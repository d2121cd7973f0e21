/*
 * Holds data, a list of ListBean rows with a String id, avatar, user_nickname and an int is_vip.
 * It extends no base class and declares only getters, so nothing in this class fills or changes
 * its values.
 */
package com.melnodex.peiwan.modle;

import java.util.List;

/** A room's users banned from its chat (禁言): {code, msg, data: [...]}. */
public class JinYanUserList {
    private List<ListBean> data;

    public static class ListBean {
        private String id;
        private String avatar;
        private String user_nickname;
        private int is_vip;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getIs_vip() {
            return is_vip;
        }
    }

    public List<ListBean> getData() {
        return data;
    }
}
