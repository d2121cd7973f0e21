/*
 * Shows each evaluation label's name as the title, in whatever layout the caller passes, which
 * must contain item_title.
 */
package com.melnodex.peiwan.adapter.recycler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.ToEvaluateBean;
import java.util.List;

/** Evaluation labels. */
public class ToEvaluateLadelAdapter extends BaseQuickAdapter<ToEvaluateBean.DataBean, BaseViewHolder> {
    public ToEvaluateLadelAdapter(int layoutResId, List<ToEvaluateBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToEvaluateBean.DataBean item) {
        // String.valueOf shows a null name as the text "null".
        helper.setText(R.id.item_title, String.valueOf(item.getLabel_name()));
    }
}
