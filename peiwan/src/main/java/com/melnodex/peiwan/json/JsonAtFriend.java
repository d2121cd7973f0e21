/*
 * The reply lists users as UserModel. The static getJsonObj turns a JSON string into this type
 * through the inherited parser, given this class.
 */
package com.melnodex.peiwan.json;

import com.http.okhttp.base.UserModel;
import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class JsonAtFriend extends JsonRequestBase {

    public static JsonAtFriend getJsonObj(String json) {
        return getJsonObj(json, JsonAtFriend.class);
    }

    private List<UserModel> data;

    public List<UserModel> getData() {
        return data;
    }

    public void setData(List<UserModel> data) {
        this.data = data;
    }
}
