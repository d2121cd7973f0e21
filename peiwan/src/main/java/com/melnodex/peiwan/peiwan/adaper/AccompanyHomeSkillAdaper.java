package com.melnodex.peiwan.peiwan.adaper;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.AccompanyUserInfoBean;
import java.util.List;

/** A companion's skills. */
public class AccompanyHomeSkillAdaper extends BaseQuickAdapter<AccompanyUserInfoBean.DataBean, BaseViewHolder> {
    public AccompanyHomeSkillAdaper(Context context, List<AccompanyUserInfoBean.DataBean> data) {
        super(R.layout.item_simple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccompanyUserInfoBean.DataBean item) {

    }
}
