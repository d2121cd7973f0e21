package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** The sign-in card: its days' gifts, the days signed in a row and whether today is signed. */
public class SignInfoBean extends JsonRequestBase {
    private dataBean data;

    public dataBean getData() {
        return data;
    }

    public static class dataBean {
        private List<SignListBean> sign_list;
        private int date_count;
        private int is_sign;

        public List<SignListBean> getSign_list() {
            return sign_list;
        }

        public int getDate_count() {
            return date_count;
        }

        public int getIs_sign() {
            return is_sign;
        }

        /** A day's gift: its name and picture; open once the day is signed. */
        public static class SignListBean {
            private String name;
            private String img;
            private boolean open;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }
        }
    }
}
