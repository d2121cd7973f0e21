package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** A page of the income list, by month. */
public class IncomeResultBean extends JsonRequestBase {
    private List<IncomeDataBean> data;

    public List<IncomeDataBean> getData() {
        return data;
    }
}
