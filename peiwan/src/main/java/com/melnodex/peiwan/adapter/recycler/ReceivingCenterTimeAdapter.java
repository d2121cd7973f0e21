/*
 * Binds each order to a row inflated from one layout: avatar, nickname, a game line of name, coin
 * and count, the status text and the time left, then shows only the action buttons the order's
 * status allows. Button taps go to the child listener and row taps to the item listener, each with
 * the row's adapter position at tap time; with no listener set, a tap does nothing. The list is
 * held by reference, and setData swaps it without notifying the adapter. The time left is worked
 * out once per bind and changes only when the row is bound again.
 */
package com.melnodex.peiwan.adapter.recycler;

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
import com.melnodex.peiwan.modle.OrderInfoBean;
import com.melnodex.peiwan.utils.TimeUtils;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.time.ICountDownCenter;

import java.util.List;

/**
 * The player's orders in progress with the time left on each (time_left is an end time in seconds
 * on the boot clock). A waiting order (1) is accepted or refused, an accepted one (2) served, a
 * served one (3) completed, and a refund asked for (9) agreed to or refused.
 */
public class ReceivingCenterTimeAdapter extends RecyclerView.Adapter<ReceivingCenterTimeAdapter.Holder> {

    /**
     * Receives taps on the row itself, outside its buttons.
     */
    public interface ItemClickListener {
        void onItemClickListener(int position);
    }

    /**
     * Each callback gets the adapter position of the tapped row at the moment of the tap.
     */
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

    private final Context context;
    /**
     * Never copied; getItemCount reads its size, so it must not be null.
     */
    private List<OrderInfoBean> data;
    private ItemClickListener itemClickListener;
    private ChildClickListener childClickListener;

    public ReceivingCenterTimeAdapter(Context context, List<OrderInfoBean> data, ICountDownCenter center) {
        this.context = context;
        this.data = data;
    }

    /**
     * Does not notify; the caller must refresh the adapter after swapping the list.
     */
    public void setData(List<OrderInfoBean> data) {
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
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_receiving_center_time, parent, false));
    }

    /**
     * GONE hides a button without leaving space for it. Views are reused across rows, so the click
     * listener is set again on every bind and replaces the one from the row's earlier order.
     */
    private void button(View row, int id, boolean shown, Runnable click) {
        View button = row.findViewById(id);
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> {
            if (childClickListener != null) click.run();
        });
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OrderInfoBean item = data.get(position);
        View v = holder.itemView;
        Utils.loadHttpImg(context, item.getAvatar(), (ImageView) v.findViewById(R.id.userimglist));
        ((TextView) v.findViewById(R.id.item_order_name_tv)).setText(item.getUser_nickname());
        ((TextView) v.findViewById(R.id.item_order_game_tv)).setText(item.getGame_name() + " " + item.getCoin() + "x" + item.getNum());
        ((TextView) v.findViewById(R.id.item_order_status_tv)).setText(item.getStatus_name());
        // elapsedRealtime is in milliseconds and is divided down to seconds. With time_left 5000
        // at 4,880,000 ms, left is 5000 - 4880 = 120; an end already past gives a negative value,
        // which is clamped to 0.
        long left = Math.max(0, item.getTime_left() - SystemClock.elapsedRealtime() / 1000);
        ((TextView) v.findViewById(R.id.item_order_time_tv)).setText(TimeUtils.formatDateTime(left));
        // Status 1 shows receiving and refuse, 2 serve, 3 complete and 9 agree and disagree; any
        // other status leaves only the avatar clickable.
        int status = item.getStatus();
        // The position is read when the tap happens rather than captured at bind time, so rows
        // that have moved since still report where they are now.
        button(v, R.id.receiving, status == 1, () -> childClickListener.receivingChildClickListener(holder.getAdapterPosition()));
        button(v, R.id.refuse, status == 1, () -> childClickListener.refuseChildClickListener(holder.getAdapterPosition()));
        button(v, R.id.serve, status == 2, () -> childClickListener.serveChildClickListener(holder.getAdapterPosition()));
        button(v, R.id.complete, status == 3, () -> childClickListener.completeChildClickListener(holder.getAdapterPosition()));
        button(v, R.id.agree, status == 9, () -> childClickListener.agreeChildClickListener(holder.getAdapterPosition()));
        button(v, R.id.disagree, status == 9, () -> childClickListener.disagreeChildClickListener(holder.getAdapterPosition()));
        // Always shown, because the avatar is a tap target on every row.
        button(v, R.id.userimglist, true, () -> childClickListener.userimgChildClickListener(holder.getAdapterPosition()));
        v.setOnClickListener(x -> {
            if (itemClickListener != null) itemClickListener.onItemClickListener(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds only the row view; onBindViewHolder looks up each child view on every bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
