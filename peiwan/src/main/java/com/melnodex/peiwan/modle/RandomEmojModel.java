/*
 * Response holding an ok flag and a nested DataBean whose only field is a url string; data stays
 * null until set.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

public class RandomEmojModel extends JsonRequestBase {
    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A primitive, so it reads false whenever it has not been set.
     */
    private boolean ok;
    private DataBean data;

    public boolean getOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
