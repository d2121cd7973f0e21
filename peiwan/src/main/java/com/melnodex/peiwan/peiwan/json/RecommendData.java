/*
 * A response holding a list of entries, each with an int id, a nickname, an avatar and a game
 * string, all read-only.
 */
package com.melnodex.peiwan.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** Recommended skills (type 1) or users: id, name and avatar. */
public class RecommendData extends JsonRequestBase {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so it defaults to 0 when absent, and 0 cannot tell a missing id from a real one.
         */
        private int id;
        private String user_nickname;
        private String avatar;
        private String game;

        public int getId() {
            return id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGame() {
            return game;
        }
    }
}
