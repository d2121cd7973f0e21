/*
 * Extends JsonRequestBase with list, whose ListBean entries each pair a String id with an img
 * String. list starts null, so iterating it before it is set throws a NullPointerException.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class EmojBean extends JsonRequestBase {
    private List<ListBean> list;

    public static class ListBean {
        private String id;
        private String img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
