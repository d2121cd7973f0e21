package com.melnodex.peiwan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.IncomeTypeBean;

import java.util.List;

/** The income kinds to pick from; the picked one checked. */
public class IncomeTypeAdapter extends BaseQuickAdapter<IncomeTypeBean.DataBean, BaseViewHolder> {
    public IncomeTypeAdapter(List<IncomeTypeBean.DataBean> data) {
        super(R.layout.item_simple, data);
    }

    private int selectPos;

    /** The picked kind, shown checked. */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeTypeBean.DataBean item) {
        helper.setGone(R.id.item_img, false) // no picture: the row's third of the screen is the name's, on one line
                .setText(R.id.item_title, item.getName())
                .setText(R.id.item_sub, helper.getLayoutPosition() == selectPos ? "✓" : "");
    }
}
