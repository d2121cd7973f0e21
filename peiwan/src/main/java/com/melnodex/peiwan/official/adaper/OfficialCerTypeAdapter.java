package com.melnodex.peiwan.official.adaper;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.official.bean.OfficialCertificationTypeBean;
import java.util.List;

/** The kinds of official certification, the picked one marked. */
public class OfficialCerTypeAdapter extends BaseQuickAdapter<OfficialCertificationTypeBean.DataBean, BaseViewHolder> {
    public OfficialCerTypeAdapter(Context context, List<OfficialCertificationTypeBean.DataBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficialCertificationTypeBean.DataBean item) {
        // the picked kind filled, the others grey, as the room's tags are
        helper.setText(R.id.item_title, item.getType_name())
                .setTextColor(R.id.item_title, item.isSelect() ? 0xffffffff : 0xff333333)
                .setBackgroundRes(R.id.item_title, item.isSelect() ? R.drawable.bg_live_tag_select : R.drawable.bg_live_tag_un_select);
    }
}
