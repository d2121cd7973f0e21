package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for TUIKit's message list (see TUIBaseChatActivity): text bubbles, own messages on the right. */
public class MessageRecyclerView extends RecyclerView {
    private final List<TUIMessageBean> items = new ArrayList<>();
    private Drawable leftBubble, rightBubble;
    private float fontSize = 14;
    private int leftColor, rightColor;
    private OnItemClickListener listener;

    public MessageRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout row = new FrameLayout(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                row.addView(new TextView(parent.getContext()));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                TUIMessageBean bean = items.get(position);
                boolean self = bean.getV2TIMMessage().isSelf();
                TextView text = (TextView) ((FrameLayout) holder.itemView).getChildAt(0);
                text.setText(bean.getV2TIMMessage().getTextElem().getText());
                text.setTextSize(fontSize);
                text.setTextColor(self ? rightColor : leftColor);
                text.setBackground(self ? rightBubble : leftBubble);
                text.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, self ? Gravity.END : Gravity.START));
                text.setOnClickListener(v -> { if (listener != null) listener.onMessageClick(v, holder.getAdapterPosition(), bean); });
                text.setOnLongClickListener(v -> {
                    if (listener != null) listener.onMessageLongClick(v, holder.getAdapterPosition(), bean);
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void setMessages(List<V2TIMMessage> messages) {
        items.clear();
        for (V2TIMMessage m : messages) items.add(new TUIMessageBean(m));
        getAdapter().notifyDataSetChanged();
        if (!items.isEmpty()) scrollToPosition(items.size() - 1);
    }

    public void setLeftBubble(Drawable d) {
        leftBubble = d;
    }

    public void setRightBubble(Drawable d) {
        rightBubble = d;
    }

    public void setChatContextFontSize(int size) {
        fontSize = size;
    }

    public void setLeftChatContentFontColor(int color) {
        leftColor = color;
    }

    public void setRightChatContentFontColor(int color) {
        rightColor = color;
    }

    /**
     * Ignored in this stub, which draws no avatars, unlike TUIKit, whose list rounds the message
     * avatars with this radius.
     */
    public void setAvatarRadius(int radius) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
    }

    /** The item menu: copies the message's text. */
    public void showItemPopMenu(int position, TUIMessageBean bean, View view) {
        // This stub shows no menu, unlike TUIKit, which pops up a menu of message actions. Here
        // the text goes straight to the clipboard.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", bean.getV2TIMMessage().getTextElem().getText()));
    }
}
