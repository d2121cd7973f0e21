package com.melnodex.peiwan.json;

import com.http.okhttp.base.UserModel;
import com.ixnenor.common.base.JsonRequestBase;

/** A login call's reply: the user, with is_reg_perfect 0 while the registration info is missing. */
public class JsonRequestUserBase extends JsonRequestBase {
    private UserModel data;

    public static JsonRequestUserBase getJsonObj(String json) {
        return getJsonObj(json, JsonRequestUserBase.class);
    }

    public UserModel getData() {
        return data;
    }

    public void setData(UserModel data) {
        this.data = data;
    }
}
