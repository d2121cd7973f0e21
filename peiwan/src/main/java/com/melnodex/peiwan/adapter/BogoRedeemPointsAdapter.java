/*
 * Lists the exchange offers in item_simple rows, one offer per row.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.BogoRedeemPoingModel;

import java.util.List;

/** The exchange offers: what is given and for what. */
public class BogoRedeemPointsAdapter extends BaseQuickAdapter<BogoRedeemPoingModel.BogoRedeemPointBean, BaseViewHolder> {
    public BogoRedeemPointsAdapter(Context context, List<BogoRedeemPoingModel.BogoRedeemPointBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BogoRedeemPoingModel.BogoRedeemPointBean item) {
        // name fills the title and name1 the line beneath it; both come straight from the bean
        // with no formatting.
        helper.setText(R.id.item_title, item.getName()).setText(R.id.item_sub, item.getName1());
    }
}
