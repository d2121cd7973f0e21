/*
 * Wraps one placed order's details under data. The nested entry has getters only and no setters or
 * constructor arguments, so its values come from direct writes to its fields.
 */
package com.melnodex.peiwan.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

import java.io.Serializable;

/** The order just placed: the player, the game, the coins paid for num units and the service time (seconds). */
public class ComfimOrderSuccessBean extends JsonRequestBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean implements Serializable itself, so the entry returned by getData can be passed
     * through Java serialization; its fields are ints and Strings.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String user_nickname;
        private String avatar;
        private String game_name;
        /**
         * coin and num are ints that default to 0 when absent, so a 0 cannot tell a missing value
         * from a real zero.
         */
        private int coin;
        private int num;
        /**
         * calc_method and ordertime are raw strings; callers parse or format them as needed.
         */
        private String calc_method;
        private String ordertime;

        public int getId() {
            return id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGame_name() {
            return game_name;
        }

        public int getCoin() {
            return coin;
        }

        public int getNum() {
            return num;
        }

        public String getCalc_method() {
            return calc_method;
        }

        public String getOrdertime() {
            return ordertime;
        }
    }
}
