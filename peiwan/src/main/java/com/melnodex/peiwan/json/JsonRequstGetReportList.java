package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class JsonRequstGetReportList extends JsonRequestBase {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
