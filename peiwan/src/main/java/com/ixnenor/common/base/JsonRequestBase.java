package com.ixnenor.common.base;

import com.alibaba.fastjson.JSON;

/**
 * The server's reply envelope {code, msg, ...}: code 1 is success, 10001 a login that is no
 * longer valid. Replies with data extend it.
 */
public class JsonRequestBase {
    private int code;
    private String msg;
    /** A follow's reply: the followers now. */
    private int follow_num;

    public static <T> T getJsonObj(String json, Class<T> c) {
        return JSON.parseObject(json, c);
    }

    public boolean isOk() {
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }
}
