/*
 * Carries an authentication state under data: a numeric status and a refusal text, both mutable
 * through setters at each level.
 */
package com.melnodex.peiwan.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class AuthStateBean extends JsonRequestBase {
    private AuthStateBean.ListBean data;

    public static class ListBean {
        /**
         * An int, so it defaults to 0 when never set, and a missing status reads the same as an
         * explicit 0.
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

    public AuthStateBean.ListBean getData() {
        return data;
    }

    public void setData(AuthStateBean.ListBean data) {
        this.data = data;
    }
}
