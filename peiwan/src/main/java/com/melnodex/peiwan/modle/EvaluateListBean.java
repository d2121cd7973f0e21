/*
 * Extends JsonRequestBase with data, a list of EvaluateListBean.DataBean entries; that nested
 * DataBean declares no fields, unlike EvaluateDetailsBean.DataBean.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class EvaluateListBean extends JsonRequestBase {
    private List<EvaluateListBean.DataBean> data;

    public static class DataBean {
    }

    public List<EvaluateListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<EvaluateListBean.DataBean> data) {
        this.data = data;
    }
}
