/*
 * Renders a mixed list in one row layout: heading beans and entry beans share it, and isTitle
 * decides which text each row gets.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.IncomeBean;

import java.util.List;

/** The income list: month headings and, under each, the entries (what, when, how much). */
public class IncomeDataAdapter extends BaseQuickAdapter<IncomeBean, BaseViewHolder> {
    public IncomeDataAdapter(Context context, List<IncomeBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBean item) {
        // A heading shows only its month and clears item_sub. An entry shows its content, two
        // spaces and its addtime, with the income in item_sub.
        helper.setText(R.id.item_title, item.isTitle() ? item.getMonth() : item.getContent() + "  " + item.getAddtime())
                .setText(R.id.item_sub, item.isTitle() ? "" : item.getIncome());
    }
}
