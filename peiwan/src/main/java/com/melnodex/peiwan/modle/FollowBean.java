/*
 * Extends JsonRequestBase with a single String field, follow, exposed through a plain getter and
 * setter.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

public class FollowBean extends JsonRequestBase {
    private String follow;

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }
}
