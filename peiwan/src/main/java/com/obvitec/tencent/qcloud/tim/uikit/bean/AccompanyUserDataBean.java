package com.obvitec.tencent.qcloud.tim.uikit.bean;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** The users of some conversations: names and avatars for the chat list, and whether each is a talker. */
public class AccompanyUserDataBean extends JsonRequestBase {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String user_nickname;
        private String avatar;
        private String is_talker;

        public String getId() {
            return id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIs_talker() {
            return is_talker;
        }
    }
}
