package com.melnodex.peiwan.json;

import java.util.List;

/** The income entries of one month (time). */
public class IncomeDataBean {
    private String time;
    private List<IncomeBean> list;

    public String getTime() {
        return time;
    }

    public List<IncomeBean> getList() {
        return list;
    }
}
