/*
 * A response whose data carries a single demo_img string, with setters at both levels.
 */
package com.melnodex.peiwan.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class GameInfoBean extends JsonRequestBase {
    /**
     * Null until set, so calling getData().getDemo_img() throws when no data was filled in.
     */
    private GameInfoBean.DataBean data;

    public static class DataBean {
        private String demo_img;

        public String getDemo_img() {
            return demo_img;
        }

        public void setDemo_img(String demo_img) {
            this.demo_img = demo_img;
        }
    }

    public GameInfoBean.DataBean getData() {
        return data;
    }

    public void setData(GameInfoBean.DataBean data) {
        this.data = data;
    }
}
