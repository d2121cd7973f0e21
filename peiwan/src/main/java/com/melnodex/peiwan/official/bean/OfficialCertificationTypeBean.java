/*
 * Models a server reply whose data lists certification kinds. Each DataBean has an id, a name, a
 * type, a display type_name and a local select flag. OfficialCerTypeAdapter shows type_name and
 * fills the row whose flag is set.
 */
package com.melnodex.peiwan.official.bean;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class OfficialCertificationTypeBean extends JsonRequestBase {
    private List<DataBean> data;

    public static class DataBean {
        private String type_name;
        /**
         * UI-only selection state; false unless set, and neither constructor sets it.
         */
        private boolean select;
        private int id;
        private String name;
        private int type;

        public DataBean() {
        }

        /**
         * Stores the name argument as type_name, the field the adapter displays; the name field
         * itself stays null.
         */
        public DataBean(int id, String name, int type) {
            this.id = id;
            this.type_name = name;
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
