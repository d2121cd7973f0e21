/*
 * Holds order settings under data as three lists: features with a select id and a name,
 * consumption choices with a name and a selected flag, and order units with only a name. Every
 * class here is mutable. ConsumptionBean is the only one with an argument constructor, so client
 * code can build those choices itself.
 */
package com.melnodex.peiwan.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class OrderCinfigBean extends JsonRequestBase {
    private OrderCinfigBean.OrderDataBean data;

    public static class ConsumptionBean {
        private String name;
        private boolean select;

        /**
         * Needed because declaring the two-argument constructor removes Java's implicit default,
         * and both new ConsumptionBean() and no-arg instantiation depend on it.
         */
        public ConsumptionBean() {
        }

        /**
         * Builds a choice with its selection stated up front, for example new ConsumptionBean("x",
         * true) for a preselected entry.
         */
        public ConsumptionBean(String name, boolean select) {
            this.name = name;
            // With the no-arg constructor, select starts false and name null instead.
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class FeaturesBean {
        /**
         * selectId and name are set separately, and nothing here keeps them in step.
         */
        private String selectId;
        private String name;

        public String getSelectId() {
            return selectId;
        }

        public void setSelectId(String selectId) {
            this.selectId = selectId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class OrderDataBean {
        private List<FeaturesBean> list;
        /**
         * Despite its name, this list holds ConsumptionBean items rather than numbers: each is a
         * name with a selected flag.
         */
        private List<ConsumptionBean> price;
        /**
         * Holds OrderUnitBean items, each only a name string.
         */
        private List<OrderCinfigBean.OrderUnitBean> order_type;

        public List<FeaturesBean> getList() {
            return list;
        }

        public void setList(List<FeaturesBean> list) {
            this.list = list;
        }

        public List<ConsumptionBean> getPrice() {
            return price;
        }

        public void setPrice(List<ConsumptionBean> price) {
            this.price = price;
        }

        public List<OrderCinfigBean.OrderUnitBean> getOrder_type() {
            return order_type;
        }

        public void setOrder_type(List<OrderCinfigBean.OrderUnitBean> order_type) {
            this.order_type = order_type;
        }
    }

    public static class OrderUnitBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public OrderCinfigBean.OrderDataBean getData() {
        return data;
    }

    public void setData(OrderCinfigBean.OrderDataBean data) {
        this.data = data;
    }
}
