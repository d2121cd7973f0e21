/*
 * Holds a list of banner entries under data, next to whatever JsonRequestBase carries; each entry
 * exposes image, url and title as read-only strings.
 */
package com.melnodex.peiwan.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** The home banner: image, title and the page it opens. */
public class AccompanyBannerData extends JsonRequestBase {
    /**
     * Nothing here assigns this field, so getData returns null until something writes the field
     * directly.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String url;
        private String title;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
