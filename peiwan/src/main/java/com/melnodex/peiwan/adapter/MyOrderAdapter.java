package com.melnodex.peiwan.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.MyOrderBean;

import java.util.List;

/** My finished orders: a completed one (6) may be evaluated (once evaluated: the comments), or a refund asked. */
public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean.DataBean.ListBean, BaseViewHolder> {
    public MyOrderAdapter(List<MyOrderBean.DataBean.ListBean> data) {
        super(R.layout.item_order_end, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean.ListBean item) {
        helper.setText(R.id.order_name, item.getUser_nickname() + " · " + item.getGame_name())
                .setText(R.id.order_coin, item.getTotal_coin())
                .setGone(R.id.evaluate, item.getStatus() == 6)
                .setGone(R.id.refunding, item.getStatus() == 6)
                .setGone(R.id.comments, item.getStatus() == 12)
                .addOnClickListener(R.id.userimglist, R.id.refunding, R.id.comments, R.id.evaluate);
        Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.userimglist));
    }
}
