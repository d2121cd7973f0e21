/*
 * Holds a reply whose data has three int level ids, one each for info, video and dynamic, readable
 * only through getters.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

/** The own close-friend levels for info, videos and dynamics (a level's id; 0 none chosen). */
public class MyFriendLevelBean extends JsonRequestBase {
    /**
     * Null until filled; check it before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An unset level reads as 0, the same value as none chosen.
         */
        private int friendship_level_info;
        private int friendship_level_video;
        private int friendship_level_dynamic;

        public int getFriendship_level_info() {
            return friendship_level_info;
        }

        public int getFriendship_level_video() {
            return friendship_level_video;
        }

        public int getFriendship_level_dynamic() {
            return friendship_level_dynamic;
        }
    }
}
