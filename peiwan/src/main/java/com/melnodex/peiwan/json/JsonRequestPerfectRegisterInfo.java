package com.melnodex.peiwan.json;

import com.http.okhttp.base.UserModel;
import com.ixnenor.common.base.JsonRequestBase;

/** The registration-info call's reply: the user as saved. */
public class JsonRequestPerfectRegisterInfo extends JsonRequestBase {
    private UserModel data;

    public UserModel getData() {
        return data;
    }

    public void setData(UserModel data) {
        this.data = data;
    }
}
