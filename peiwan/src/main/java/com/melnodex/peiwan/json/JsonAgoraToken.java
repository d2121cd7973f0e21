/*
 * The reply carries the token as a top-level field beside the base fields, not nested under data.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

/** The voice channel token. */
public class JsonAgoraToken extends JsonRequestBase {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
