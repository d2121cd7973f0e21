/*
 * Binds a list of CustomMsg to RecyclerView rows. getItemViewType picks a code from the message's
 * runtime class, onCreateViewHolder builds the matching holder over one shared layout, and each
 * holder fills its row in layoutViews. The adapter holds the caller's list by reference, so after
 * changing it the caller must notify the adapter, as RecyclerView requires.
 */
package com.melnodex.peiwan.oto.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.CustomSendGiftMsg;
import com.melnodex.peiwan.modle.CustomSysMsg;
import com.melnodex.peiwan.modle.custommsg.CustomMsgImage;
import com.melnodex.peiwan.oto.inter.RoomMsgCallBack;
import com.melnodex.peiwan.oto.viewholder.LiveMsgGiftViewHolder;
import com.melnodex.peiwan.oto.viewholder.LiveMsgSysTextViewHolder;
import com.melnodex.peiwan.oto.viewholder.LiveMsgTextViewHolder;
import com.melnodex.peiwan.oto.viewholder.MsgImageViewHolder;
import com.melnodex.peiwan.oto.viewholder.MsgViewBaseHolder;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

import java.util.List;

/** A room's messages, each in the row of its kind: text, gift, system notice or picture; a tap on a sender goes to the callback. */
public class LiveMsgRecyclerAdapter extends RecyclerView.Adapter<MsgViewBaseHolder> {
    /**
     * The caller's list, not a copy; its current size is the item count.
     */
    private final List<CustomMsg> list;
    private final RoomMsgCallBack callBack;

    public LiveMsgRecyclerAdapter(List<CustomMsg> list, RoomMsgCallBack callBack) {
        this.list = list;
        this.callBack = callBack;
    }

    @Override
    public int getItemViewType(int position) {
        CustomMsg msg = list.get(position);
        // Codes are 1 for a gift, 2 for a system notice, 3 for a picture, and 0 for anything else,
        // shown as text; e.g. a CustomSysMsg gives 2 and a plain CustomMsg gives 0.
        return msg instanceof CustomSendGiftMsg ? 1 : msg instanceof CustomSysMsg ? 2 : msg instanceof CustomMsgImage ? 3 : 0;
    }

    @Override
    public MsgViewBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All four holders inflate the same item_live_msg layout and differ only in how they fill
        // it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_msg, parent, false);
        // Must stay in step with getItemViewType's codes; any code not listed falls through to the
        // text holder.
        MsgViewBaseHolder holder = viewType == 1 ? new LiveMsgGiftViewHolder(view) : viewType == 2 ? new LiveMsgSysTextViewHolder(view)
                : viewType == 3 ? new MsgImageViewHolder(view) : new LiveMsgTextViewHolder(view);
        holder.setAdapter(this);
        // The callback is passed on as given, null included.
        holder.setOnItemClickListener(callBack);
        return holder;
    }

    @Override
    public void onBindViewHolder(MsgViewBaseHolder holder, int position) {
        // Holders are reused as rows scroll, so layoutViews runs again with another message on the
        // same views.
        holder.layoutViews(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
