/*
 * Holds a recharge reply whose payload sits under a field named pay rather than data. That payload
 * is one Pay object with four string fields.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestRecharge extends JsonRequestBase {
    /**
     * Null until set; check it before reading the payment fields.
     */
    private Pay pay;

    public static class Pay {
        private String pay_info;
        /**
         * is_wap is a String, not a boolean, so any branch on it must compare text. Like the other
         * three fields, it is null until set.
         */
        private String is_wap;
        private String post_url;
        private String type;

        public String getIs_wap() {
            return is_wap;
        }

        public void setIs_wap(String is_wap) {
            this.is_wap = is_wap;
        }

        public String getPost_url() {
            return post_url;
        }

        public void setPost_url(String post_url) {
            this.post_url = post_url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPay_info() {
            return pay_info;
        }

        public void setPay_info(String pay_info) {
            this.pay_info = pay_info;
        }
    }

    public Pay getPay() {
        return pay;
    }

    public void setPay(Pay pay) {
        this.pay = pay;
    }
}
