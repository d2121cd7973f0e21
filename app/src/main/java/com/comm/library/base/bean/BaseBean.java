package com.comm.library.base.bean;

/**
 * Common response envelope {code, msg, data}. Every response bean extends this class and adds its
 * own data field. A code of 0 means success.
 */
public class BaseBean {
    private int code;//状态码 0成功
    private String msg;//提示信息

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

    /**
     * 请求是否成功（code == 0）
     */
    public boolean isSucceed() {
        return code == 0;
    }
}
