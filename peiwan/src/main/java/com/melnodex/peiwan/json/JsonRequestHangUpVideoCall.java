package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

/** The reply to cancelling a ringing video call: the hang-up's reply. */
public class JsonRequestHangUpVideoCall extends JsonHandUpCall {

    public static JsonRequestHangUpVideoCall getJsonObj(String json) {
        return JsonRequestBase.getJsonObj(json, JsonRequestHangUpVideoCall.class);
    }
}
