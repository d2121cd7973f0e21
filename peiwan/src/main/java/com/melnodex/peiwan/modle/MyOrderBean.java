package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** My orders as a buyer: those under way (list) and the finished ones (list_end). */
public class MyOrderBean extends JsonRequestBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private List<ListBean> list_end;

        public List<ListBean> getList() {
            return list;
        }

        public List<ListBean> getList_end() {
            return list_end;
        }

        public static class ListBean extends OrderInfoBean {
        }
    }
}
