/*
 * Same shape as AuthStateBean, with data holding an int status and a refusal string, but kept as a
 * separate type.
 */
package com.melnodex.peiwan.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class OfficialAuthStateBean extends JsonRequestBase {
    private OfficialAuthStateBean.DataBean data;

    public static class DataBean {
        /**
         * Defaults to 0 when never set, which cannot be told apart from an explicit 0 status.
         */
        private int status;
        /**
         * Stays null unless set.
         */
        private String refuse_info;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRefuse_info() {
            return refuse_info;
        }

        public void setRefuse_info(String refuse_info) {
            this.refuse_info = refuse_info;
        }
    }

    public OfficialAuthStateBean.DataBean getData() {
        return data;
    }

    public void setData(OfficialAuthStateBean.DataBean data) {
        this.data = data;
    }
}
