/*
 * Base for the live-room message row holders. It keeps the row's root view, the adapter, and the
 * RoomMsgCallBack that subclasses call when an avatar is tapped, and each subclass must bind a
 * CustomMsg in layoutViews.
 */
package com.melnodex.peiwan.oto.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.peiwan.oto.adapter.LiveMsgRecyclerAdapter;
import com.melnodex.peiwan.oto.inter.RoomMsgCallBack;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public abstract class MsgViewBaseHolder extends RecyclerView.ViewHolder{

    protected View rootView;


    private LiveMsgRecyclerAdapter mAdapter;

    public MsgViewBaseHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The adapter must be a LiveMsgRecyclerAdapter, or this cast throws ClassCastException.
        mAdapter = (LiveMsgRecyclerAdapter) adapter;
    }



    public abstract void layoutViews(CustomMsg msg, final int position);


    protected RoomMsgCallBack mOnItemClickListener;


    public void setOnItemClickListener(RoomMsgCallBack listener) {
        this.mOnItemClickListener = listener;
    }
}
