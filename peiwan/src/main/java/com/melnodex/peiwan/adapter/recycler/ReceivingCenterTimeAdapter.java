package com.melnodex.peiwan.adapter.recycler;

import android.content.Context;
import android.os.SystemClock;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.OrderInfoBean;
import com.melnodex.peiwan.utils.TimeUtils;
import com.melnodex.peiwan.widget.time.ICountDownCenter;

import java.util.List;

/**
 * The orders I receive under way, with the time left (time_left: the end on the boot clock, in
 * seconds) and the buttons of the status: 1 new (take, refuse), 2 taken (start the service),
 * 3 in service (complete), 9 refund asked (agree, disagree).
 */
public class ReceivingCenterTimeAdapter extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {

    public interface ItemClickListener {
        void onItemClickListener(int position);
    }

    public interface ChildClickListener {
        void receivingChildClickListener(int position);

        void refuseChildClickListener(int position);

        void agreeChildClickListener(int position);

        void disagreeChildClickListener(int position);

        void commentsChildClickListener(int position);

        void serveChildClickListener(int position);

        void completeChildClickListener(int position);

        void userimgChildClickListener(int position);
    }

    private ItemClickListener itemClickListener;
    private ChildClickListener childClickListener;

    public ReceivingCenterTimeAdapter(Context context, List<OrderInfoBean> data, ICountDownCenter countDownCenter) {
        super(R.layout.item_receiving_time, data);
        setOnItemClickListener((adapter, view, position) -> {
            if (itemClickListener != null) itemClickListener.onItemClickListener(position);
        });
        setOnItemChildClickListener((adapter, view, position) -> {
            if (childClickListener == null) return;
            int id = view.getId();
            if (id == R.id.receiving) childClickListener.receivingChildClickListener(position);
            else if (id == R.id.refuse) childClickListener.refuseChildClickListener(position);
            else if (id == R.id.agree) childClickListener.agreeChildClickListener(position);
            else if (id == R.id.disagree) childClickListener.disagreeChildClickListener(position);
            else if (id == R.id.comments) childClickListener.commentsChildClickListener(position);
            else if (id == R.id.serve) childClickListener.serveChildClickListener(position);
            else if (id == R.id.complete) childClickListener.completeChildClickListener(position);
            else if (id == R.id.userimglist) childClickListener.userimgChildClickListener(position);
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setData(List<OrderInfoBean> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean item) {
        long left = Math.max(0, item.getTime_left() - SystemClock.elapsedRealtime() / 1000);
        helper.setText(R.id.order_name, item.getUser_nickname() + " · " + item.getGame_name())
                .setText(R.id.order_coin, item.getTotal_coin())
                .setText(R.id.order_time_left, TimeUtils.formatDateTime(left))
                .setGone(R.id.receiving, item.getStatus() == 1)
                .setGone(R.id.refuse, item.getStatus() == 1)
                .setGone(R.id.serve, item.getStatus() == 2)
                .setGone(R.id.complete, item.getStatus() == 3)
                .setGone(R.id.agree, item.getStatus() == 9)
                .setGone(R.id.disagree, item.getStatus() == 9)
                .addOnClickListener(R.id.receiving, R.id.refuse, R.id.agree, R.id.disagree, R.id.comments, R.id.serve, R.id.complete, R.id.userimglist);
        Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.userimglist));
    }
}
