package com.melnodex.peiwan.adapter.recycler;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.OrderInfoBean;

import java.util.List;

/** The finished orders I received: a refund asked (9) may be agreed or refused; the comments shown. */
public class ReceivingCenterAdapter extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {
    public ReceivingCenterAdapter(List<OrderInfoBean> data) {
        super(R.layout.item_order_end, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean item) {
        helper.setText(R.id.order_name, item.getUser_nickname() + " · " + item.getGame_name())
                .setText(R.id.order_coin, item.getTotal_coin())
                .setGone(R.id.agree, item.getStatus() == 9)
                .setGone(R.id.disagree, item.getStatus() == 9)
                .addOnClickListener(R.id.userimglist, R.id.agree, R.id.disagree, R.id.comments);
        Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.userimglist));
    }
}
