/*
 * Binds live orders to item_my_order_time rows. At bind time it works out each row's remaining
 * time and picks which action views show from the order's status. Row taps go to ItemClickListener
 * and action taps to ChildClickListener, each with the holder's adapter position read when the tap
 * happens. setData does not notify, and the time shown changes only when a row is bound again.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.MyOrderBean;
import com.melnodex.peiwan.utils.TimeUtils;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.time.ICountDownCenter;

import java.util.List;

/**
 * The orders in progress with the time left on each (time_left is an end time in seconds on the
 * boot clock; the center's ticks redraw it). A waiting order (status 1) can be cancelled; an
 * accepted, served or completed one (2-4) refunded or its player chatted with; a completed one (4)
 * confirmed; one being refunded (9) taken to the service.
 */
public class MyOrderTimeAdapter extends RecyclerView.Adapter<MyOrderTimeAdapter.Holder> {

    /**
     * Receives a tap anywhere on a row.
     */
    public interface ItemClickListener {
        void onItemClickListener(int position);
    }

    /**
     * Has one callback per action view of a row, and each gets the row's position at the time of
     * the tap.
     */
    public interface ChildClickListener {
        void confirmChildClickListener(int position);

        void cancellationChildClickListener(int position);

        void refundingChildClickListener(int position);

        void userimglistChildClickListener(int position);

        void refundLeftChildClickListener(int position);

        void chatAccompanyChildClickListener(int position);
    }

    private final Context context;
    private List<MyOrderBean.DataBean.ListBean> data;
    private ItemClickListener itemClickListener;
    private ChildClickListener childClickListener;

    /**
     * The center argument is not stored.
     */
    public MyOrderTimeAdapter(Context context, List<MyOrderBean.DataBean.ListBean> data, ICountDownCenter center) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<MyOrderBean.DataBean.ListBean> data) {
        this.data = data;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_my_order_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Every view is looked up with findViewById on each bind, because Holder keeps no
        // references to its views.
        MyOrderBean.DataBean.ListBean item = data.get(position);
        View v = holder.itemView;
        Utils.loadHttpImg(context, item.getAvatar(), (ImageView) v.findViewById(R.id.userimglist));
        ((TextView) v.findViewById(R.id.item_order_name_tv)).setText(item.getUser_nickname());
        ((TextView) v.findViewById(R.id.item_order_game_tv)).setText(item.getGame_name() + " " + item.getCoin() + "/" + item.getCalc_method() + "x" + item.getNum());
        ((TextView) v.findViewById(R.id.item_order_status_tv)).setText(item.getStatus_name());
        // Both sides are in seconds on the boot clock: time_left 5000 with elapsedRealtime
        // 4,880,000 ms gives 120. An end time already passed shows 0 instead of a negative value.
        long left = Math.max(0, item.getTime_left() - SystemClock.elapsedRealtime() / 1000);
        ((TextView) v.findViewById(R.id.item_order_time_tv)).setText(TimeUtils.formatDateTime(left));
        int status = item.getStatus();
        // Statuses 2 to 4 all offer refund and chat. Status 1 offers only cancel, 9 only the
        // service, and any other status shows no action view.
        boolean accepted = status >= 2 && status <= 4;
        v.findViewById(R.id.cancellation).setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        v.findViewById(R.id.confirm).setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        v.findViewById(R.id.refunding).setVisibility(status == 9 ? View.VISIBLE : View.GONE);
        v.findViewById(R.id.refund_left).setVisibility(accepted ? View.VISIBLE : View.GONE);
        v.findViewById(R.id.chat_accompany).setVisibility(accepted ? View.VISIBLE : View.GONE);
        // The listener is checked when the tap happens, so one set after binding still gets the
        // taps.
        v.setOnClickListener(x -> {
            if (itemClickListener != null) itemClickListener.onItemClickListener(holder.getAdapterPosition());
        });
        // Without a child listener, no action view gets a listener on this bind.
        if (childClickListener == null) return;
        v.findViewById(R.id.confirm).setOnClickListener(x -> childClickListener.confirmChildClickListener(holder.getAdapterPosition()));
        v.findViewById(R.id.cancellation).setOnClickListener(x -> childClickListener.cancellationChildClickListener(holder.getAdapterPosition()));
        v.findViewById(R.id.refunding).setOnClickListener(x -> childClickListener.refundingChildClickListener(holder.getAdapterPosition()));
        v.findViewById(R.id.userimglist).setOnClickListener(x -> childClickListener.userimglistChildClickListener(holder.getAdapterPosition()));
        v.findViewById(R.id.refund_left).setOnClickListener(x -> childClickListener.refundLeftChildClickListener(holder.getAdapterPosition()));
        v.findViewById(R.id.chat_accompany).setOnClickListener(x -> childClickListener.chatAccompanyChildClickListener(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
