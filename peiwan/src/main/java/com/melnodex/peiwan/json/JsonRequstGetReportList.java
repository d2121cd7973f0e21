/*
 * Holds a reply whose list field carries ReportModel entries and which has no data field;
 * getList() is null until set.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import com.melnodex.peiwan.modle.ReportModel;
import java.util.List;

public class JsonRequstGetReportList extends JsonRequestBase {
    private List<ReportModel> list;

    public List<ReportModel> getList() {
        return list;
    }

    public void setList(List<ReportModel> list) {
        this.list = list;
    }
}
