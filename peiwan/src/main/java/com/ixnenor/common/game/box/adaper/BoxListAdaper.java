package com.ixnenor.common.game.box.adaper;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnenor.common.game.box.bean.BoxListInfoBean;
import com.melnodex.peiwan.R;
import java.util.List;

/** The treasure boxes. */
public class BoxListAdaper extends BaseQuickAdapter<BoxListInfoBean.DataBean.ListBean, BaseViewHolder> {
    public BoxListAdaper(Context context, List<BoxListInfoBean.DataBean.ListBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxListInfoBean.DataBean.ListBean item) {

    }
}
