/*
 * Holds a home-page video reply in which data wraps two string flags, is_look_info and
 * friendship_level, beside a list of VideoModel entries.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import com.melnodex.peiwan.json.jsonmodle.VideoModel;
import java.util.List;

public class JsonRequestsHomePageVideo extends JsonRequestBase {
    private Data data;

    public static class Data {
        /**
         * Both flags are strings, so checks on them must compare text.
         */
        private String is_look_info;
        private String friendship_level;
        /**
         * Null until set; check it, and the data wrapper itself, before iterating.
         */
        private List<VideoModel> video_list;

        public String getIs_look_info() {
            return is_look_info;
        }

        public void setIs_look_info(String is_look_info) {
            this.is_look_info = is_look_info;
        }

        public String getFriendship_level() {
            return friendship_level;
        }

        public void setFriendship_level(String friendship_level) {
            this.friendship_level = friendship_level;
        }

        public List<VideoModel> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(List<VideoModel> video_list) {
            this.video_list = video_list;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
