package com.melnodex.peiwan.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.MyOrderBean;
import com.melnodex.peiwan.utils.TimeUtils;
import com.melnodex.peiwan.widget.time.ICountDownCenter;

import java.util.List;

/**
 * My orders under way, each with the time left (time_left: the end on the boot clock, in seconds)
 * and the buttons of its status: 1 waiting to be taken (cancel), 2 waiting for service (confirm the
 * start, ask for a refund), any (chat, customer service).
 */
public class MyOrderTimeAdapter extends BaseQuickAdapter<MyOrderBean.DataBean.ListBean, BaseViewHolder> {

    public interface ItemClickListener {
        void onItemClickListener(int position);
    }

    public interface ChildClickListener {
        void confirmChildClickListener(int position);

        void cancellationChildClickListener(int position);

        void refundingChildClickListener(int position);

        void userimglistChildClickListener(int position);

        void refundLeftChildClickListener(int position);

        void chatAccompanyChildClickListener(int position);
    }

    private ItemClickListener itemClickListener;
    private ChildClickListener childClickListener;

    public MyOrderTimeAdapter(Context context, List<MyOrderBean.DataBean.ListBean> data, ICountDownCenter countDownCenter) {
        super(R.layout.item_order_time, data);
        setOnItemClickListener((adapter, view, position) -> {
            if (itemClickListener != null) itemClickListener.onItemClickListener(position);
        });
        setOnItemChildClickListener((adapter, view, position) -> {
            if (childClickListener == null) return;
            int id = view.getId();
            if (id == R.id.confirm) childClickListener.confirmChildClickListener(position);
            else if (id == R.id.cancellation) childClickListener.cancellationChildClickListener(position);
            else if (id == R.id.refunding) childClickListener.refundingChildClickListener(position);
            else if (id == R.id.userimglist) childClickListener.userimglistChildClickListener(position);
            else if (id == R.id.refund_left) childClickListener.refundLeftChildClickListener(position);
            else if (id == R.id.chat_accompany) childClickListener.chatAccompanyChildClickListener(position);
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setData(List<MyOrderBean.DataBean.ListBean> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean.ListBean item) {
        long left = Math.max(0, item.getTime_left() - SystemClock.elapsedRealtime() / 1000);
        helper.setText(R.id.order_name, item.getUser_nickname() + " · " + item.getGame_name())
                .setText(R.id.order_coin, item.getTotal_coin())
                .setText(R.id.order_time_left, TimeUtils.formatDateTime(left))
                .setGone(R.id.cancellation, item.getStatus() == 1)
                .setGone(R.id.confirm, item.getStatus() == 2)
                .setGone(R.id.refund_left, item.getStatus() == 2)
                .addOnClickListener(R.id.confirm, R.id.cancellation, R.id.refunding, R.id.userimglist, R.id.refund_left, R.id.chat_accompany);
        Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.userimglist));
    }
}
