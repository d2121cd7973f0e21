package com.ixnenor.common.qiniu;

import com.ixnenor.common.base.JsonRequestBase;

/** An upload token for object storage, and the address uploads are read from. */
public class JsonDoRequestGetOssInfo extends JsonRequestBase {
    private String token;
    private String domain;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
