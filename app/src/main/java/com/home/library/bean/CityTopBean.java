/*
 * Holds the parsed data.list of entries, each with an image and a title; there are no setters, so
 * any field never filled stays null.
 */
package com.home.library.bean;

import com.comm.library.base.bean.BaseBean;

import java.util.List;

/** system-third-party/page: the strip over the same-city feed. */
public class CityTopBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<CityTopData> list;

        public List<CityTopData> getList() {
            return list;
        }

        public static class CityTopData {
            private String img;
            private String title;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
