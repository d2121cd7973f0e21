/*
 * Envelope whose data field holds a TargetUserData, read through getData after parsing with
 * JsonRequestBase.getJsonObj.
 */
package com.ixnenor.common.bean;

import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.base.TargetUserData;

public class JsonRequestTarget extends JsonRequestBase {
    private TargetUserData data;

    public TargetUserData getData() {
        return data;
    }

    public void setData(TargetUserData data) {
        this.data = data;
    }
}
