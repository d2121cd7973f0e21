/*
 * Holds a reply whose data is one VideoData record. Both types have getters only, so the shown
 * code never assigns their fields, and an unfilled record reads 0 for the int fields and null for
 * the rest.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

/** A short video's details: its author, title, file, price per minute and its likes and shares, and whether the viewer likes it. */
public class JsonRequestDoGetVideo extends JsonRequestBase {
    /**
     * Null when unset; check it before reading the record.
     */
    private VideoData data;

    public VideoData getData() {
        return data;
    }

    public static class VideoData {
        /**
         * id and uid are separate ints; an unfilled record gives 0 for both.
         */
        private int id;
        private int uid;
        private String avatar;
        private String user_nickname;
        private String title;
        private String video_url;
        /**
         * coin and is_follow are strings while follow_num and share are ints, so the first two
         * need a text comparison or parsing before any arithmetic.
         */
        private String coin;
        private String is_follow;
        private int follow_num;
        private int share;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getCoin() {
            return coin;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public int getShare() {
            return share;
        }
    }
}
