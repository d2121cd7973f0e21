/*
 * Parses the friendship check reply into the base envelope plus a DataBean. Every flag and level
 * arrives as a String, so callers compare or parse the text themselves.
 */
package com.ixnenor.common.bean;

import com.ixnenor.common.base.JsonRequestBase;

/** Whether the friendship allows voice and video calls. */
public class JsonRequestsBeastFriend extends JsonRequestBase {
    private DataBean data;

    /**
     * Static, so fastjson can instantiate it directly while filling data.
     */
    public static class DataBean {
        /**
         * Audio and video each have a flag and a friendship level; no value is checked or
         * converted here.
         */
        private String is_audio;
        private String is_video;
        private String friendship_level_audio;
        private String friendship_level_video;

        public String getIs_audio() {
            return is_audio;
        }

        public void setIs_audio(String is_audio) {
            this.is_audio = is_audio;
        }

        public String getIs_video() {
            return is_video;
        }

        public void setIs_video(String is_video) {
            this.is_video = is_video;
        }

        public String getFriendship_level_audio() {
            return friendship_level_audio;
        }

        public void setFriendship_level_audio(String friendship_level_audio) {
            this.friendship_level_audio = friendship_level_audio;
        }

        public String getFriendship_level_video() {
            return friendship_level_video;
        }

        public void setFriendship_level_video(String friendship_level_video) {
            this.friendship_level_video = friendship_level_video;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
