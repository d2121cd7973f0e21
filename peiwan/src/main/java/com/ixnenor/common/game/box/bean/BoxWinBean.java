/*
 * Response holder for one box opening: the gifts won as BoxGiftInfoBean entries and a winning_coin
 * value kept as text.
 */
package com.ixnenor.common.game.box.bean;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

/** What a box opening won. */
public class BoxWinBean extends JsonRequestBase {
    private DataBean data;

    public static class DataBean {
        /**
         * Each entry has its own count, which WinGiftListAdapter shows as xN when positive and
         * hides at 0.
         */
        private List<BoxGiftInfoBean> winning;
        private String winning_coin;

        public List<BoxGiftInfoBean> getWinning() {
            return winning;
        }

        public void setWinning(List<BoxGiftInfoBean> winning) {
            this.winning = winning;
        }

        public String getWinning_coin() {
            return winning_coin;
        }

        public void setWinning_coin(String winning_coin) {
            this.winning_coin = winning_coin;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
