/*
 * Binds each feature's name into the shared simple item layout, using String.valueOf to turn the
 * name into text.
 */
package com.melnodex.peiwan.peiwan.adaper;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.OrderCinfigBean;
import java.util.List;

/** The features a skill offer can name. */
public class PublishInformationAdapter extends BaseQuickAdapter<OrderCinfigBean.FeaturesBean, BaseViewHolder> {
    /**
     * The context argument is not kept.
     */
    public PublishInformationAdapter(Context context, List<OrderCinfigBean.FeaturesBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCinfigBean.FeaturesBean item) {
        helper.setText(R.id.item_title, String.valueOf(item.getName()));
    }
}
