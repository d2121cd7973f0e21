/*
 * Carries data.list as StaggeredDataBean items through read-only getters; an absent data or list
 * stays null.
 */
package com.home.library.bean;

import com.comm.library.base.bean.BaseBean;
import com.comm.library.base.bean.StaggeredDataBean;

import java.util.List;

/** A page of posts: {data:{list:[...]}}. */
public class SameCityBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<StaggeredDataBean> list;

        public List<StaggeredDataBean> getList() {
            return list;
        }
    }
}
