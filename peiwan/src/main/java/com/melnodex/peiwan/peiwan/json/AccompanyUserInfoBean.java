/*
 * A response holding a list of entries, each with an id, a uid, a game name, a price and an order
 * type, all kept as strings.
 */
package com.melnodex.peiwan.peiwan.json;

import java.util.List;

import com.ixnenor.common.base.JsonRequestBase;

public class AccompanyUserInfoBean extends JsonRequestBase {
    private List<DataBean> data;

    public static class DataBean {
        private String id;
        private String uid;
        /**
         * These three fields have getters but no setters, so only direct field writes fill them;
         * id and uid can also be set in code.
         */
        private String game_name;
        /**
         * Kept as a String, so callers must parse it before any arithmetic and handle null or
         * non-numeric text.
         */
        private String price;
        private String order_type;

        public String getGame_name() {
            return game_name;
        }

        public String getPrice() {
            return price;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
