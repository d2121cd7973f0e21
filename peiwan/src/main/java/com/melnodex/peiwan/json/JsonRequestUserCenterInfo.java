/*
 * Wraps a reply around one UserCenterData in data.
 */
package com.melnodex.peiwan.json;

import com.melnodex.peiwan.json.jsonmodle.UserCenterData;
import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestUserCenterInfo extends JsonRequestBase {

    /**
     * Hands the text to the base class's getJsonObj, with this class as the target type.
     */
    public static JsonRequestUserCenterInfo getJsonObj(String json) {
        return getJsonObj(json, JsonRequestUserCenterInfo.class);
    }

    private UserCenterData data;

    public UserCenterData getData() {
        return data;
    }

    public void setData(UserCenterData data) {
        this.data = data;
    }
}
