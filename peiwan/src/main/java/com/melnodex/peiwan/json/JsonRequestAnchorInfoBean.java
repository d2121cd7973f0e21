/*
 * The reply's data holds an image list of ImageListBean entries, a status and a label_name. Each
 * field has a plain getter and setter. status stays the string received and nothing here maps it
 * to states.
 */
package com.melnodex.peiwan.json;

import java.util.List;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestAnchorInfoBean extends JsonRequestBase {
    private DataBean data;

    public static class DataBean {
        /**
         * The type is written out in full because it is not imported. An absent key leaves the
         * list null rather than empty.
         */
        private List<com.melnodex.peiwan.dynamic.bean.ImageListBean> img_list;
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

        public List<com.melnodex.peiwan.dynamic.bean.ImageListBean> getImg_list() {
            return img_list;
        }

        public void setImg_list(List<com.melnodex.peiwan.dynamic.bean.ImageListBean> img_list) {
            this.img_list = img_list;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
