/*
 * Holds a reply whose data lists themes, each with an int id, a name and a select flag.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class RoomSettingThemeBean extends JsonRequestBase {
    private List<DataBean> data;

    public static class DataBean {
        /**
         * An unset id reads 0.
         */
        private int id;
        private String name;
        /**
         * Starts false in every entry. An entry is marked chosen through setSelect, and nothing
         * here clears the others.
         */
        private boolean select;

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

        public boolean getSelect() {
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
