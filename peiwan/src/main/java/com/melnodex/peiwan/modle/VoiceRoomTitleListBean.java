/*
 * Parses a list of room titles through the inherited getJsonObj, each title paired with a select
 * flag that starts false.
 */
package com.melnodex.peiwan.modle;

import java.util.List;

import com.ixnenor.common.base.JsonRequestBase;

public class VoiceRoomTitleListBean extends JsonRequestBase {

    public static VoiceRoomTitleListBean getJsonObj(String json) {
        return getJsonObj(json, VoiceRoomTitleListBean.class);
    }
    private List<DataBean> list;

    public static class DataBean {
        private String title;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Sets only this entry and leaves the flags of other entries as they were, so keeping a
         * single selection is up to the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }
}
