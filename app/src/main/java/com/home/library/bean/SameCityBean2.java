/*
 * Response bean that adds a list of StaggeredDataBean items to the fields of BaseBean; data stays
 * null until it is set.
 */
package com.home.library.bean;

import com.comm.library.base.bean.BaseBean;
import com.comm.library.base.bean.StaggeredDataBean;

import java.util.List;

public class SameCityBean2 extends BaseBean {
    private List<StaggeredDataBean> data;

    public List<StaggeredDataBean> getData() {
        return data;
    }

    public void setData(List<StaggeredDataBean> data) {
        this.data = data;
    }
}
