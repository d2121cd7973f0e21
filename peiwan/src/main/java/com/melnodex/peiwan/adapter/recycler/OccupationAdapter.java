/*
 * Lists occupations by name, with a tick beside the one whose select flag is set.
 */
package com.melnodex.peiwan.adapter.recycler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.OccupationBean;

import java.util.List;

/** The occupations; the picked one checked. */
public class OccupationAdapter extends BaseQuickAdapter<OccupationBean.DataBean, BaseViewHolder> {
    public OccupationAdapter(List<OccupationBean.DataBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OccupationBean.DataBean item) {
        // The tick follows the bean's own flag; the empty string clears a recycled row's tick.
        helper.setText(R.id.item_title, item.getOccupation_name()).setText(R.id.item_sub, item.isSelect() ? "✓" : "");
    }
}
