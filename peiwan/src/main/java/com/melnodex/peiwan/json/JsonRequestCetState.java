/*
 * Holds a certification reply in which data is one CertificationBean. It has five string fields,
 * four prefixed auth_ plus a separate status, and each is read and written only through its own
 * getter and setter.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestCetState extends JsonRequestBase {
    /**
     * Stays null until set, so getData() may return null; check it before reading any field.
     */
    private CertificationBean data;

    public static class CertificationBean {
        /**
         * Every field here is a String, not a number, so a state check must compare text, for
         * example "1".equals(getAuth_status()). A value that was never set reads as null.
         */
        private String auth_status;
        private String auth_skills;
        private String auth_player;
        private String auth_platform;
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAuth_status() {
            return auth_status;
        }

        public void setAuth_status(String auth_status) {
            this.auth_status = auth_status;
        }

        public String getAuth_skills() {
            return auth_skills;
        }

        public void setAuth_skills(String auth_skills) {
            this.auth_skills = auth_skills;
        }

        public String getAuth_player() {
            return auth_player;
        }

        public void setAuth_player(String auth_player) {
            this.auth_player = auth_player;
        }

        public String getAuth_platform() {
            return auth_platform;
        }

        public void setAuth_platform(String auth_platform) {
            this.auth_platform = auth_platform;
        }
    }

    public CertificationBean getData() {
        return data;
    }

    public void setData(CertificationBean data) {
        this.data = data;
    }
}
