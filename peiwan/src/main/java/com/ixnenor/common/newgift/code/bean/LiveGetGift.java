/*
 * Response holder with GiftModel entries under data and a count as text, plus a factory that
 * parses a JSON string into it.
 */
package com.ixnenor.common.newgift.code.bean;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class LiveGetGift extends JsonRequestBase {
    private List<GiftModel> data;
    private String count;
    /**
     * Parsing is left to JsonRequestBase.getJsonObj, with this class as the target.
     */
    public static LiveGetGift objectFromData(String json) {
        return getJsonObj(json, LiveGetGift.class);
    }
    

    public List<GiftModel> getData() {
        return data;
    }

    public void setData(List<GiftModel> data) {
        this.data = data;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
