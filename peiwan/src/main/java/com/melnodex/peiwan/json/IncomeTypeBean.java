package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** The kinds of income the income list can be filtered by. */
public class IncomeTypeBean extends JsonRequestBase {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
