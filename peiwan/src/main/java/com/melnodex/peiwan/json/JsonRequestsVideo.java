package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

/** The code and message of a video-feed reply. */
public class JsonRequestsVideo extends JsonRequestBase {

    public static JsonRequestsVideo getJsonObj(String json) {
        return getJsonObj(json, JsonRequestsVideo.class);
    }
}
