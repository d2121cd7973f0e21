/*
 * Lists report reasons by name in item_simple rows.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.ReportModel;
import java.util.List;

/** Report reasons. */
public class ReportListAdapter extends BaseQuickAdapter<ReportModel, BaseViewHolder> {
    public ReportListAdapter(Context context, List<ReportModel> data) {
        // The context is not stored; rows are bound with BaseQuickAdapter's mContext.
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportModel item) {
        helper.setText(R.id.item_title, String.valueOf(item.getName()));
    }
}
