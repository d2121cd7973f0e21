/*
 * Response holder for the box game settings, whose data carries only the deduction flag, as text.
 */
package com.ixnenor.common.game.box.bean;

import com.ixnenor.common.base.JsonRequestBase;

/** The box game settings. */
public class BoxGameSettBean extends JsonRequestBase {
    private Data data;

    public static class Data {
        /**
         * BoxMoreSettDialog, given this value, treats only "1" as auto pay on.
         */
        private String game_box_deduction;

        public String getGame_box_deduction() {
            return game_box_deduction;
        }

        public void setGame_box_deduction(String game_box_deduction) {
            this.game_box_deduction = game_box_deduction;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
