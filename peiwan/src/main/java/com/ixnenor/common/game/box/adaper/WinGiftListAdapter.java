package com.ixnenor.common.game.box.adaper;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnenor.common.game.box.bean.BoxGiftInfoBean;
import com.melnodex.peiwan.R;
import java.util.List;

/** Gifts won from boxes. */
public class WinGiftListAdapter extends BaseQuickAdapter<BoxGiftInfoBean, BaseViewHolder> {
    public WinGiftListAdapter(Context context, List<BoxGiftInfoBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxGiftInfoBean item) {

    }
}
