/*
 * Wraps a reply around one ConfigModel held in data.
 */
package com.melnodex.peiwan.json;

import com.http.okhttp.base.ConfigModel;
import com.ixnenor.common.base.JsonRequestBase;

/** The config call's reply. */
public class JsonRequestConfig extends JsonRequestBase {
    private ConfigModel data;

    /**
     * Passes the text to the base class's two-argument getJsonObj, with this class as the target
     * type.
     */
    public static JsonRequestConfig getJsonObj(String json) {
        return getJsonObj(json, JsonRequestConfig.class);
    }

    public ConfigModel getData() {
        return data;
    }

    public void setData(ConfigModel data) {
        this.data = data;
    }
}
