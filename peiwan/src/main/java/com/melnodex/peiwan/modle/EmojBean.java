package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

public class EmojBean extends JsonRequestBase {
    private int code;
    private String list;
    private String msg;

    public static class ListBean {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
