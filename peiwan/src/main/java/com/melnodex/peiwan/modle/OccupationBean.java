/*
 * Extends JsonRequestBase with data, a list of DataBean entries that each hold an occupation_name
 * and a select flag.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** The occupations a user can pick; select marks the picked one. */
public class OccupationBean extends JsonRequestBase {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String occupation_name;
        /**
         * select starts false and has the only setter, so marking a pick changes this local flag.
         */
        private boolean select;

        public String getOccupation_name() {
            return occupation_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
