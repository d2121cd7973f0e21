/*
 * Response holder for a box's prices: data wraps a list, each entry an int id and a money amount
 * kept as text.
 */
package com.ixnenor.common.game.box.bean;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

/** A box's prices. */
public class BoxPriceListInfoBean extends JsonRequestBase {
    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;

        public static class ListBean {
        /**
         * Not displayed by the price adapter.
         */
        private int id;
        /**
         * Shown verbatim by BoxPriceListAdaper, so any currency sign or decimals come from the
         * response.
         */
        private String money;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
