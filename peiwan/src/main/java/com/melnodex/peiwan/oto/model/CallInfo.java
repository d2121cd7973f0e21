/*
 * Holds a call's anchor_id and channel_id strings and the to_user_base_info UserModel; it sits
 * inside CustomRequest1v1Chat, so it is parsed together with the call message.
 */
package com.melnodex.peiwan.oto.model;

import com.http.okhttp.base.UserModel;

/** A 1-to-1 call's channel. */
public class CallInfo {
    private String anchor_id;
    private String channel_id;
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
