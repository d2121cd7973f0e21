/*
 * Response holder whose top-level list holds GiftModel entries, where LiveGetGift keeps the same
 * entries under data.
 */
package com.ixnenor.common.newgift.code.bean;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class JsonRequestGetGiftList extends JsonRequestBase {
    private List<GiftModel> list;

    public List<GiftModel> getList() {
        return list;
    }

    public void setList(List<GiftModel> list) {
        this.list = list;
    }
}
