/*
 * Extends JsonRequestBase with data, the category list, where each DataBean pairs a String id with
 * a name. data stays null until set, so a reader needs a null check before iterating.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** The hall's room categories: {code, msg, data: [{id, name}]}. */
public class HallTypeNewBean extends JsonRequestBase {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id is a String, so comparing categories by id uses equals rather than ==.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
