/*
 * Lists a companion's evaluations, one item_simple row per entry.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.EvaluateListBean;
import java.util.List;

/** Evaluations of a companion. */
public class EvaluateListAdapter extends BaseQuickAdapter<EvaluateListBean.DataBean, BaseViewHolder> {
    public EvaluateListAdapter(Context context, List<EvaluateListBean.DataBean> data) {
        // The context is not stored; rows are bound with BaseQuickAdapter's own mContext.
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateListBean.DataBean item) {

    }
}
