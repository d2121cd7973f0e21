/*
 * Response holder whose data has three parts: a list of boxes, the user's settings and a rules
 * text. Each box has an int id, two image addresses, a name and a select flag, and BoxListAdaper
 * marks a row selected from that flag.
 */
package com.ixnenor.common.game.box.bean;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

/** The treasure boxes, with the user info and rules text. */
public class BoxListInfoBean extends JsonRequestBase {
    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Carries the same deduction flag as BoxGameSettBean's data, also as text;
         * BoxMoreSettDialog treats only "1" as on.
         */
        private UserInfoBean user_info;
        /**
         * Rules text, kept as received.
         */
        private String rule;

        public static class UserInfoBean {
        private String game_box_deduction;

        public String getGame_box_deduction() {
            return game_box_deduction;
        }

        public void setGame_box_deduction(String game_box_deduction) {
            this.game_box_deduction = game_box_deduction;
        }
    }

        public static class ListBean {
        private int id;
        private String img;
        /**
         * A second image address beside img; the list adapter shows only img.
         */
        private String open_img;
        private String name;
        /**
         * Starts false and has a setter, so selection can be changed on the item; the adapter
         * shows it after a refresh.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getOpen_img() {
            return open_img;
        }

        public void setOpen_img(String open_img) {
            this.open_img = open_img;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
