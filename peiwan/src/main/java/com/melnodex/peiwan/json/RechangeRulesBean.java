/*
 * Holds a reply whose data is a list of DataBean entries. Each entry has an id, a money amount and
 * a coin amount, all kept as strings.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class RechangeRulesBean extends JsonRequestBase {
    private List<DataBean> data;

    public static class DataBean {
        private String id;
        /**
         * money and coin are text, so showing them needs no conversion. Any arithmetic must parse
         * them first and handle a null or non-numeric value.
         */
        private String money;
        private String coin;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
