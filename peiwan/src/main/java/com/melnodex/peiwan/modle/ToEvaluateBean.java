/*
 * Response whose data is a list of DataBean entries, each wrapping a single label_name string.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class ToEvaluateBean extends JsonRequestBase {
    /**
     * Null until set; the getter returns it as is, with no empty-list fallback like the one in
     * SearchHistoryBean.
     */
    private List<ToEvaluateBean.DataBean> data;

    public static class DataBean {
        private String label_name;

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }
    }

    public List<ToEvaluateBean.DataBean> getData() {
        return data;
    }

    public void setData(List<ToEvaluateBean.DataBean> data) {
        this.data = data;
    }
}
