/*
 * Response holder whose nested Data carries only the announcement text. getData returns null when
 * no data was filled, so check it before reading.
 */
package com.melnodex.peiwan.live.json;

import com.ixnenor.common.base.JsonRequestBase;

/** A room's notice: {code, msg, data: {announcement}}. */
public class JsonGetAnn extends JsonRequestBase {
    private Data data;

    public static class Data {
        private String announcement;

        public String getAnnouncement() {
            return announcement;
        }
    }

    public Data getData() {
        return data;
    }
}
