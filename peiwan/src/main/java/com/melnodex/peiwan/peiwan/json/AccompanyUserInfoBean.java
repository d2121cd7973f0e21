package com.melnodex.peiwan.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class AccompanyUserInfoBean extends JsonRequestBase {
    private int code;
    private String data;
    private String msg;

    public static class DataBean {
        private String id;
        private String uid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
