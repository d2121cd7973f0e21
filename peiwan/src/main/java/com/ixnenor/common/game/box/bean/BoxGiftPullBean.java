/*
 * Response holder for the gifts a box can give, a list at the top level rather than under data.
 */
package com.ixnenor.common.game.box.bean;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

/** The gifts a box can give. */
public class BoxGiftPullBean extends JsonRequestBase {
    private List<BoxGiftInfoBean> list;

    public List<BoxGiftInfoBean> getList() {
        return list;
    }

    public void setList(List<BoxGiftInfoBean> list) {
        this.list = list;
    }
}
