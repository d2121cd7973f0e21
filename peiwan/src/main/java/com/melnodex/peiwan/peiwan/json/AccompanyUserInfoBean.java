package com.melnodex.peiwan.peiwan.json;

import java.util.List;

import com.ixnenor.common.base.JsonRequestBase;

public class AccompanyUserInfoBean extends JsonRequestBase {
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
