package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestRealNameCerInfo extends JsonRequestBase {
    private CertificationBean data;

    public static class CertificationBean {
        private String status;
        private String name;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public CertificationBean getData() {
        return data;
    }

    public void setData(CertificationBean data) {
        this.data = data;
    }
}
