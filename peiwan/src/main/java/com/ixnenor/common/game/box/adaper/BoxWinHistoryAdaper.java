package com.ixnenor.common.game.box.adaper;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnenor.common.game.box.bean.BoxGiftHistoryBean;
import com.melnodex.peiwan.R;
import java.util.List;

/** Past box wins. */
public class BoxWinHistoryAdaper extends BaseQuickAdapter<BoxGiftHistoryBean.DataBean, BaseViewHolder> {
    public BoxWinHistoryAdaper(Context context, List<BoxGiftHistoryBean.DataBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxGiftHistoryBean.DataBean item) {

    }
}
