/*
 * Parses a JSON string with fastjson into a response whose data field holds the call video
 * payload; parse exceptions are caught rather than thrown.
 */
package com.ixnenor.common.bean;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestsDoCall extends JsonRequestBase {
    private RquestCallVideoData data;

    public static JsonRequestsDoCall getJsonObj(String json) {
        JsonRequestsDoCall jsonRequestInfo = null;
        try {
            jsonRequestInfo = JSON.parseObject(json, JsonRequestsDoCall.class);
        } catch (Exception e) {
            // On any exception, returns an object with code 0 and the exception message as msg,
            // and logs it.
            jsonRequestInfo = new JsonRequestsDoCall();
            jsonRequestInfo.setCode(0);
            jsonRequestInfo.setMsg(e.getMessage());
            LogUtils.i(">>>>>>>>>>>>>>>数据解析异常" + e.getMessage());
        }
        return jsonRequestInfo;
    }

    public RquestCallVideoData getData() {
        return data;
    }

    public void setData(RquestCallVideoData data) {
        this.data = data;
    }
}
