/*
 * Shows each recharge rule in the simple item layout, with its money as the title and its coin as
 * the subtitle.
 */
package com.melnodex.peiwan.adapter.recycler;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.RechangeRulesBean;
import java.util.List;

/** The recharge amounts; the chosen one checked. */
public class RecycleViewRechargeRuleAdapter extends BaseQuickAdapter<RechangeRulesBean.DataBean, BaseViewHolder> {
    public RecycleViewRechargeRuleAdapter(Context context, List<RechangeRulesBean.DataBean> data) {
        super(R.layout.item_simple, data);
    }

    /**
     * Kept as a string; setSelectId stores it and redraws the list.
     */
    private String selectId;

    /** The chosen rule, shown checked. */
    public void setSelectId(String id) {
        selectId = id;
        // Rebinds every row so the whole list is redrawn.
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, RechangeRulesBean.DataBean item) {
        helper.setText(R.id.item_title, String.valueOf(item.getMoney()));
        // String.valueOf turns both numbers into their plain decimal text.
        helper.setText(R.id.item_sub, String.valueOf(item.getCoin()));
    }
}
