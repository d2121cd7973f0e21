package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** The orders I receive as a player: those under way (list) and the finished ones (list_end). */
public class ReceivingCenterBean extends JsonRequestBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OrderInfoBean> list;
        private List<OrderInfoBean> list_end;

        public List<OrderInfoBean> getList() {
            return list;
        }

        public List<OrderInfoBean> getList_end() {
            return list_end;
        }
    }
}
