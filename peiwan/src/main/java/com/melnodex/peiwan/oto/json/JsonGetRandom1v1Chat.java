/*
 * Holds a random-chat reply's count and data list; each entry carries only an avatar string.
 */
package com.melnodex.peiwan.oto.json;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** The random chat's entry: how many users are online, and some of them. */
public class JsonGetRandom1v1Chat extends JsonRequestBase {
    /**
     * Taken from the reply as is; it need not match data's size, since data lists only some users.
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
