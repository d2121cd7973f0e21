/*
 * The reply's data holds the room's announcement text. getData is null if the reply has no data
 * object, so it must be checked before the text is read.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonGetRoomNotice extends JsonRequestBase {
    private Data data;

    public static class Data {
        private String announcement;

        public String getAnnouncement() {
            return announcement;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
