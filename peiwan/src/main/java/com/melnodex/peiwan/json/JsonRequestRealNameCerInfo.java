/*
 * Holds a real-name certification reply in which data is one CertificationBean. Its nickname,
 * phone, ID number, name and status are all strings behind getters and setters.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestRealNameCerInfo extends JsonRequestBase {
    private CertificationBean data;

    /**
     * A different type from JsonRequestCetState.CertificationBean despite the same simple name,
     * and it has other fields; import or qualify it by its outer class so the two are not mixed
     * up.
     */
    public static class CertificationBean {
        private String user_nickname;
        private String phone;
        private String id_number;
        /**
         * status is text, so compare it as a string, and expect null when it is unset.
         */
        private String status;
        private String name;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }
    }

    public CertificationBean getData() {
        return data;
    }

    public void setData(CertificationBean data) {
        this.data = data;
    }
}
