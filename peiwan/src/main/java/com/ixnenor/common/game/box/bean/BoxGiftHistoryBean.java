/*
 * Response holder with data as a list of past wins, each a gift name, an image address and an int
 * count.
 */
package com.ixnenor.common.game.box.bean;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

/** Past box wins. */
public class BoxGiftHistoryBean extends JsonRequestBase {
    private List<DataBean> data;

    public static class DataBean {
        private String name;
        private String img;
        /**
         * 0 when unset, and then shown as x0 by BoxWinHistoryAdaper.
         */
        private int count;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getCount() {
            return count;
        }
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
