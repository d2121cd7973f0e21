/*
 * Search results as a list of entries, each with a user_id, title, avatar and two int counters,
 * luck and sum; there is no separate room id field.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** Rooms found by a search: {code, msg, list: [...]}. */
public class SearchVoiceRoomListBean extends JsonRequestBase {
    /**
     * Read from the key list, not from data as in most beans here.
     */
    private List<SearchVoiceRoom> list;

    public List<SearchVoiceRoom> getList() {
        return list;
    }

    public void setList(List<SearchVoiceRoom> list) {
        this.list = list;
    }

    public static class SearchVoiceRoom {
        private String user_id;
        private String title;
        private String avatar;
        /**
         * luck and sum read 0 when absent, the same as a real zero.
         */
        private int luck;
        private int sum;

        public String getUser_id() { return user_id; }
        public void setUser_id(String user_id) { this.user_id = user_id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public int getLuck() { return luck; }
        public void setLuck(int luck) { this.luck = luck; }
        public int getSum() { return sum; }
        public void setSum(int sum) { this.sum = sum; }
    }
}
