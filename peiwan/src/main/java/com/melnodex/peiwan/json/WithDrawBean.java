package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

/** The withdrawal page: the bound Alipay account (name, pay), the income that can be drawn and the rules' text. */
public class WithDrawBean extends JsonRequestBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String pay;
        private String income;
        private String notice_text;

        public String getName() {
            return name;
        }

        public String getPay() {
            return pay;
        }

        public String getIncome() {
            return income;
        }

        public String getNotice_text() {
            return notice_text;
        }
    }
}
