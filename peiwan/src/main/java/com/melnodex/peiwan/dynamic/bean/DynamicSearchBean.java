/*
 * A JSON response model for a user search: data holds a list, and each entry is one found user
 * with display fields and a follow flag. The fields are filled by deserialization and have only
 * getters, except is_attention, which also has a setter so a screen can flip the flag on its own
 * copy after a follow or unfollow.
 */
package com.melnodex.peiwan.dynamic.bean;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** The users a search found, with whether the searcher follows each. */
public class DynamicSearchBean extends JsonRequestBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The entries in the order the response lists them; nothing here sorts or filters them.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String user_nickname;
            private String avatar;
            private int sex;
            private int age;
            private String user_name_colors;
            private int is_attention;

            public int getId() {
                return id;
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

            public int getAge() {
                return age;
            }

            public String getUser_name_colors() {
                return user_name_colors;
            }

            public int getIs_attention() {
                return is_attention;
            }

            /**
             * Lets a row update its follow state in place, with no new search request.
             */
            public void setIs_attention(int is_attention) {
                this.is_attention = is_attention;
            }
        }
    }
}
