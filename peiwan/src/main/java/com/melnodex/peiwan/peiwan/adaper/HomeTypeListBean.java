/*
 * Gson model of a page of skills: a data list of DataBean rows. DataBean has only getters, so its
 * values come from parsing JSON whose keys match the field names, such as user_nickname and
 * voice_url.
 */
package com.melnodex.peiwan.peiwan.adaper;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** A page of players' skills for the home and game lists. */
public class HomeTypeListBean extends JsonRequestBase {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One skill: the player, the game, the price and the voice sample. */
    public static class DataBean {
        private int id;
        private int uid;
        private String user_nickname;
        private String avatar;
        private int sex;
        private String game;
        /**
         * Price and unit are strings, which HomeTypeListAdapter shows as they are, joined by "/".
         */
        private String price;
        private String unit;
        /**
         * A null or empty url hides the row's voice view in HomeTypeListAdapter.
         */
        private String voice_url;
        /**
         * Passed unchanged as the duration of the row's AudioEntity.
         */
        private int voice_time;
        private int order_num;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public String getGame() {
            return game;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getVoice_url() {
            return voice_url;
        }

        public int getVoice_time() {
            return voice_time;
        }

        public int getOrder_num() {
            return order_num;
        }
    }
}
