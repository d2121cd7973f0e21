/*
 * Holds a random-match reply whose data is the matched OTOUserModel, null when the reply has no
 * data.
 */
package com.melnodex.peiwan.oto.json;

import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.bean.OTOUserModel;

public class JsonRandomMatchChat extends JsonRequestBase {
    private OTOUserModel data;

    public OTOUserModel getData() {
        return data;
    }

    public void setData(OTOUserModel data) {
        this.data = data;
    }
}
