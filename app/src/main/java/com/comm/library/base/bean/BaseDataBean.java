package com.comm.library.base.bean;

/**
 * Response whose data is a plain string, for example a certify id or "true"/"1".
 */
public class BaseDataBean extends BaseBean {
    private String data;//返回数据

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
