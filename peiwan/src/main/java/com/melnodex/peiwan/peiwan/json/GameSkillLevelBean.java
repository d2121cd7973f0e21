package com.melnodex.peiwan.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;

public class GameSkillLevelBean extends JsonRequestBase {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
