/*
 * Unlike most replies here, it does not extend JsonRequestBase. It carries its own code and msg
 * strings beside the updated post in data.
 */
package com.melnodex.peiwan.json;

import com.melnodex.peiwan.dynamic.bean.DynamicListModel;

/** The like call's reply: the post as updated. */
public class DynamicLikeResultBean {
    private String code;
    private String msg;
    private DynamicListModel data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DynamicListModel getData() {
        return data;
    }

    public void setData(DynamicListModel data) {
        this.data = data;
    }
}
