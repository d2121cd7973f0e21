package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

public class UserInfoBean extends JsonRequestBase {
    private String list;
    private int code;

    public static class UserBean {

        public static class ImgBean {
            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
