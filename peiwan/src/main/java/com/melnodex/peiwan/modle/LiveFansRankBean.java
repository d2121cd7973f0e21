/*
 * Extends JsonRequestBase with data, whose DataBean holds list, the ListBean rows of avatar,
 * user_nickname and total. Reaching a row goes through getData().getList(), and either step can
 * return null.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

public class LiveFansRankBean extends JsonRequestBase {
    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * ListBean sits beside DataBean rather than inside it; total is a String, and only avatar has
     * a setter.
     */
    public static class ListBean {
        private String avatar;
        private String user_nickname;
        private String total;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getTotal() {
            return total;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
