/*
 * Holds a local copy of the room's text messages and shows each one as a single TextView row.
 * notifyMsg replaces that copy from VoiceRoomData and, while auto is true, scrolls to the newest
 * message. Each row's click and long press call the listener set with setNameClickListener.
 */
package com.melnodex.peiwan.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.peiwan.ui.live.service.VoiceRoomData;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's public messages, "name: text"; a tap on a line answers its sender, a long press
 * offers the sender's menu. It follows new messages while auto.
 */
public class MsgRecylerView extends RecyclerView {

    public interface NameClickListener {
        void onSendNameClickListener(String uid);

        void onNameLongClickListener(String uid, String name);
    }

    /**
     * Read only in notifyMsg; when false, new messages do not move the scroll position.
     */
    public boolean auto = true;
    private final List<CustomMsg> msgs = new ArrayList<>();
    private NameClickListener nameClickListener;

    public MsgRecylerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setPadding(16, 6, 16, 6);
                return new ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                CustomMsg msg = msgs.get(position);
                // A message without a sender gets an empty name and a null uid, so its row shows
                // ": text" and ignores both click and long press.
                String name = msg.getSender() == null ? "" : msg.getSender().getUser_nickname();
                String uid = msg.getSender() == null ? null : msg.getSender().getUser_id();
                ((TextView) holder.itemView).setText(name + ": " + (msg.getText() == null ? "" : msg.getText()));
                holder.itemView.setOnClickListener(v -> {
                    if (nameClickListener != null && uid != null) nameClickListener.onSendNameClickListener(uid);
                });
                holder.itemView.setOnLongClickListener(v -> {
                    if (nameClickListener != null && uid != null) nameClickListener.onNameLongClickListener(uid, name);
                    // Returning true consumes the long press, so the ordinary click does not fire
                    // as well.
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return msgs.size();
            }
        });
    }

    public void setNameClickListener(NameClickListener listener) {
        nameClickListener = listener;
    }

    /** Shows the room's messages as they are now. */
    public void notifyMsg(VoiceRoomData data, NameClickListener listener) {
        // Replaces the whole list rather than appending, so the view always mirrors
        // data.getTextMsgs(); that is why a full notifyDataSetChanged is needed.
        msgs.clear();
        msgs.addAll(data.getTextMsgs());
        getAdapter().notifyDataSetChanged();
        if (auto) toBottom();
    }

    public void toBottom() {
        // Guards the empty list, where size() - 1 would be -1.
        if (!msgs.isEmpty()) scrollToPosition(msgs.size() - 1);
    }
}
