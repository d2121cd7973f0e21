package com.comm.library.base.bean;

/**
 * Response whose data is a string that may be null, for example the IM userSig.
 */
public class BaseStringBean extends BaseBean {
    private String data;//返回字符串 可能为空

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
