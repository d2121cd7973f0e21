/*
 * Shows each exchange history entry in an item_simple row, with its four values paired onto two
 * lines.
 */
package com.melnodex.peiwan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.BogoRedeemDetailModel;

import java.util.List;

/** The exchange history's rows, their four columns. */
public class BogoRedeemDetailAdapter extends BaseQuickAdapter<BogoRedeemDetailModel.BogoRedeemDetailBean, BaseViewHolder> {
    public BogoRedeemDetailAdapter(List<BogoRedeemDetailModel.BogoRedeemDetailBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BogoRedeemDetailModel.BogoRedeemDetailBean item) {
        // name and name1 form the title, and name2 and name3 the second line, each pair joined by
        // two spaces.
        helper.setText(R.id.item_title, item.getName() + "  " + item.getName1())
                .setText(R.id.item_sub, item.getName2() + "  " + item.getName3());
    }
}
