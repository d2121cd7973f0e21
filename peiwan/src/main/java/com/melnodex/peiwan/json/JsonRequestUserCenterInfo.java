package com.melnodex.peiwan.json;

import com.http.okhttp.base.UserModel;
import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestUserCenterInfo extends JsonRequestBase {

    public static JsonRequestUserCenterInfo getJsonObj(String json) {
        return getJsonObj(json, JsonRequestUserCenterInfo.class);
    }

    private UserModel data;

    public UserModel getData() {
        return data;
    }

    public void setData(UserModel data) {
        this.data = data;
    }
}
