package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

/** The follow call's reply: 1 following now, 0 not. */
public class JsonRequestDoLoveTheUser extends JsonRequestBase {
    private int follow;

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }
}
