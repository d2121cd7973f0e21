package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

/** The reply to notifying the host's fans: {code, msg, notice_fans_time}. */
public class JsonNoticeFans extends JsonRequestBase {
    private int notice_fans_time;

    public int getNotice_fans_time() {
        return notice_fans_time;
    }
}
