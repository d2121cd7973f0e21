package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** A page of the short-video feed. */
public class VideoNetBean extends JsonRequestBase {
    private List<ListBean> data;

    public List<ListBean> getData() {
        return data;
    }

    /** A video with its author, whether the viewer follows it and how many do. */
    public static class ListBean {
        private String id;
        private String uid;
        private String title;
        private String img;
        private String video_url;
        private String avatar;
        private String user_nickname;
        private int follow_num;
        private int is_follow;
        private String is_player;
        private String is_talker;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public String getIs_player() {
            return is_player;
        }

        public String getIs_talker() {
            return is_talker;
        }
    }
}
