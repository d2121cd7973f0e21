package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

public class RandomEmojModel extends JsonRequestBase {
    private boolean ok;
    private String data;

    public boolean getOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
