/*
 * The reply holds three lists of levels, one per kind of content. Each list gives the choices for
 * who may see that content.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** The close-friend levels that may see one's info, videos and dynamics. */
public class FriendLevelBean extends JsonRequestBase {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<DataBean> info_list;
        private List<DataBean> video_list;
        private List<DataBean> dynamic_list;

        public List<DataBean> getInfo_list() {
            return info_list;
        }

        public List<DataBean> getVideo_list() {
            return video_list;
        }

        public List<DataBean> getDynamic_list() {
            return dynamic_list;
        }
    }

    /** A level (0: everyone); select marks the one chosen. */
    public static class DataBean {
        private int id;
        private String name;
        /**
         * The only field with a setter, so the mark can be moved between levels after parsing.
         * Nothing here keeps it to one selected entry per list.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
