/*
 * Extends JsonRequestBase with data, whose DataBean splits orders into list and list_end, both
 * lists of the same ListBean type. Callers reach a row through getData().getList() or
 * getList_end(), and data or either list may be null when absent. Only getters exist apart from
 * setTime_left.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** The buyer's orders: those in progress (list) and those ended (list_end). */
public class MyOrderBean extends JsonRequestBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private List<ListBean> list_end;

        public List<ListBean> getList() {
            return list;
        }

        public List<ListBean> getList_end() {
            return list_end;
        }

        /** An order: the player (touid), the game, the coins for num units, its status and the seconds left to act on it. */
        public static class ListBean {
            private int id;
            private int touid;
            private String user_nickname;
            private String avatar;
            private String game_name;
            /**
             * coin and num are ints here, whereas OrderInfoBean keeps coin and num as Strings.
             */
            private int coin;
            private int num;
            /**
             * calc_method is a String kept next to coin and num; nothing in this class computes a
             * total from them.
             */
            private String calc_method;
            /**
             * status is an int code with its text in status_name; is_evaluate is an int flag that
             * reads 0 when not set.
             */
            private int status;
            private String status_name;
            private int is_evaluate;
            /**
             * time_left is a long and the only field with a setter, so it is the one value callers
             * can change on a row.
             */
            private long time_left;

            public int getId() {
                return id;
            }

            public int getTouid() {
                return touid;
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

            public int getStatus() {
                return status;
            }

            public String getStatus_name() {
                return status_name;
            }

            public int getIs_evaluate() {
                return is_evaluate;
            }

            public long getTime_left() {
                return time_left;
            }

            public void setTime_left(long time_left) {
                this.time_left = time_left;
            }
        }
    }
}
