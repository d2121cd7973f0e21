/*
 * Parses the call request reply: the base envelope plus a nested data object that holds the anchor
 * and channel ids and the callee's profile as a UserModel.
 */
package com.ixnenor.common.bean;

import com.http.okhttp.base.UserModel;
import com.ixnenor.common.base.JsonRequestBase;

/** The call request's reply: its channel and the callee. */
public class JsonRequestVideoCall extends JsonRequestBase {
    private RequestVideoCall data;

    /**
     * Static nested class, so fastjson can construct it without an outer instance; its field names
     * match the JSON keys.
     */
    public static class RequestVideoCall {
        private String anchor_id;
        private String channel_id;
        /**
         * Filled from the nested to_user_base_info object, and null when that key is absent.
         */
        private UserModel to_user_base_info;

        public String getAnchor_id() {
            return anchor_id;
        }

        public void setAnchor_id(String anchor_id) {
            this.anchor_id = anchor_id;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public UserModel getTo_user_base_info() {
            return to_user_base_info;
        }

        public void setTo_user_base_info(UserModel to_user_base_info) {
            this.to_user_base_info = to_user_base_info;
        }
    }

    public RequestVideoCall getData() {
        return data;
    }

    public void setData(RequestVideoCall data) {
        this.data = data;
    }
}
