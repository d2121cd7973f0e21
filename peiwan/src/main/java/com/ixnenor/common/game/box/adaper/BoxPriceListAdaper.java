/*
 * Shows each of a box's prices as one row of the simple item layout, with only the money text as
 * title.
 */
package com.ixnenor.common.game.box.adaper;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnenor.common.game.box.bean.BoxPriceListInfoBean;
import com.melnodex.peiwan.R;
import java.util.List;

/** The prices of a treasure box. */
public class BoxPriceListAdaper extends BaseQuickAdapter<BoxPriceListInfoBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * The context is unused; the base adapter gets the layout and list.
     */
    public BoxPriceListAdaper(Context context, List<BoxPriceListInfoBean.DataBean.ListBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxPriceListInfoBean.DataBean.ListBean item) {
        helper.setText(R.id.item_title, item.getMoney());
    }
}
