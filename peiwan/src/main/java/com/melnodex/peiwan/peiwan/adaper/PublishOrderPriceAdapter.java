/*
 * Binds each price's name into the shared simple item layout, using String.valueOf to turn the
 * name into text.
 */
package com.melnodex.peiwan.peiwan.adaper;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.OrderCinfigBean;
import java.util.List;

/** The prices of a skill offer. */
public class PublishOrderPriceAdapter extends BaseQuickAdapter<OrderCinfigBean.ConsumptionBean, BaseViewHolder> {
    /**
     * The context argument is not kept.
     */
    public PublishOrderPriceAdapter(Context context, List<OrderCinfigBean.ConsumptionBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCinfigBean.ConsumptionBean item) {
        helper.setText(R.id.item_title, String.valueOf(item.getName()));
    }
}
