/*
 * Holds a reply whose data wraps a list of UserModel entries.
 */
package com.melnodex.peiwan.json;

import com.http.okhttp.base.UserModel;
import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class JsonRoomUserRankThree extends JsonRequestBase {
    private Data data;

    public static class Data {
        /**
         * Reaching the users takes getData().getList(), and either step can be null, so check
         * both.
         */
        private List<UserModel> list;

        public List<UserModel> getList() {
            return list;
        }

        public void setList(List<UserModel> list) {
            this.list = list;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
