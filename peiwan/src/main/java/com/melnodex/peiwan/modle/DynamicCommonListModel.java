package com.melnodex.peiwan.modle;

import com.melnodex.peiwan.dynamic.bean.DynamicListModel;

/** A comment on a dynamic: its writer, its text and when it was written. */
public class DynamicCommonListModel {
    private DynamicListModel userInfo;
    private String body;
    private String addtime;

    public DynamicListModel getUserInfo() {
        return userInfo;
    }

    public String getBody() {
        return body;
    }

    public String getAddtime() {
        return addtime;
    }
}
