package com.obvitec.tencent.qcloud.tim.uikit.bean;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** A page of the users who want to know the user: their ids, names and pictures. */
public class WantKnowUserBean extends JsonRequestBase {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String user_nickname;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
