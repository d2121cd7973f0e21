package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestCetState extends JsonRequestBase {
    private CertificationBean data;

    public static class CertificationBean {
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public CertificationBean getData() {
        return data;
    }

    public void setData(CertificationBean data) {
        this.data = data;
    }
}
