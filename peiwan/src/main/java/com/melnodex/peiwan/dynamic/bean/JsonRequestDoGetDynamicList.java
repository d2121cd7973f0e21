/*
 * A JSON response model for one page of dynamics: data wraps the list of DynamicListModel entries
 * plus two string fields returned alongside it. Every field has a getter and a setter, so the
 * object can be filled by a JSON parser or built by hand.
 */
package com.melnodex.peiwan.dynamic.bean;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class JsonRequestDoGetDynamicList extends JsonRequestBase {
    private Data data;

    public static class Data {
        private List<DynamicListModel> list;
        /**
         * Kept as strings, as received; nothing here turns them into numbers.
         */
        private String is_look_info;
        private String friendship_level;

        public List<DynamicListModel> getList() {
            return list;
        }

        public void setList(List<DynamicListModel> list) {
            this.list = list;
        }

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
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
