/*
 * The reply's data pairs an audio record with a user. AudioInfo holds id, img, title, url, the
 * is_like flag and like_sum. UserData holds id, avatar, nickname and the is_focus flag. Every
 * field has a plain getter and setter with no checks.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonGetAudioInfo extends JsonRequestBase {
    private Data data;

    public static class Data {
        /**
         * Null if the reply has no record object, so callers must check it before reading the url
         * or title.
         */
        private AudioInfo record;
        /**
         * Null if the reply has no user object.
         */
        private UserData user;

        public AudioInfo getRecord() {
            return record;
        }

        public void setRecord(AudioInfo record) {
            this.record = record;
        }

        public UserData getUser() {
            return user;
        }

        public void setUser(UserData user) {
            this.user = user;
        }
    }

    public static class AudioInfo {
        private String id;
        private String img;
        private String title;
        private String url;
        /**
         * An int that reads 0 when absent. It is set apart from like_sum, and nothing here keeps
         * the flag and the count in step.
         */
        private int is_like;
        /**
         * Kept as a string, so adding one to the count means parsing it, changing it and setting
         * it back.
         */
        private String like_sum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public String getLike_sum() {
            return like_sum;
        }

        public void setLike_sum(String like_sum) {
            this.like_sum = like_sum;
        }
    }

    public static class UserData {
        private String id;
        private String avatar;
        private String user_nickname;
        /**
         * An int that reads 0 when the reply omits it, the same as a sent 0.
         */
        private int is_focus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public int getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
