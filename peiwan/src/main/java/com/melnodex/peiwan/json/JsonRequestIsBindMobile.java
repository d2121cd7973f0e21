/*
 * Holds an account-security reply in one DataBean. getJsonObj builds it from text by handing that
 * text to the base class with this class as the target type.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

/** Account security: the bound mobile and the real-name state (is_auth 1 verified, 0 under review, 2 refused). */
public class JsonRequestIsBindMobile extends JsonRequestBase {

    public static JsonRequestIsBindMobile getJsonObj(String json) {
        return getJsonObj(json, JsonRequestIsBindMobile.class);
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int flag that defaults to 0 when unset.
         */
        private int is_binding_mobile;
        private String mobile;
        /**
         * Defaults to 0 when unset, and 0 is the value the class comment gives for under review,
         * so a missing is_auth cannot be told apart from that state.
         */
        private int is_auth;
        private String user_name;
        /**
         * mobile, user_name and id_number are plain strings and stay null until set.
         */
        private String id_number;

        public int getIs_binding_mobile() {
            return is_binding_mobile;
        }

        public void setIs_binding_mobile(int is_binding_mobile) {
            this.is_binding_mobile = is_binding_mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }
    }
}
