/*
 * The reply holds a list of AboutAndFans entries. getJsonObj parses a JSON string into this type
 * by passing its class to the inherited two-argument getJsonObj.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import com.melnodex.peiwan.json.jsonmodle.AboutAndFans;

import java.util.List;

/** A page of the friends list. */
public class JsonAboutFans extends JsonRequestBase {
    private List<AboutAndFans> data;

    public static JsonAboutFans getJsonObj(String json) {
        return getJsonObj(json, JsonAboutFans.class);
    }

    public List<AboutAndFans> getData() {
        return data;
    }

    public void setData(List<AboutAndFans> data) {
        this.data = data;
    }
}
