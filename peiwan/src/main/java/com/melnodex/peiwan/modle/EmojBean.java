package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class EmojBean extends JsonRequestBase {
    private List<ListBean> list;

    public static class ListBean {
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
