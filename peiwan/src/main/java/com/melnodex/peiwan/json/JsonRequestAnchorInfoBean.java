package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestAnchorInfoBean extends JsonRequestBase {
    private DataBean data;

    public static class DataBean {
        private String status;
        private String label_name;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
