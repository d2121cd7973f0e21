/*
 * Extends JsonRequestBase and wraps one OrderInfoBean under data, read and replaced through
 * getData and setData.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

public class OrderDetailsBean extends JsonRequestBase {
    private OrderInfoBean data;

    public OrderInfoBean getData() {
        return data;
    }

    public void setData(OrderInfoBean data) {
        this.data = data;
    }
}
