/*
 * Shows the chat's MessageInfo list in a RecyclerView whose adapter picks one of three row kinds
 * for each message. A message without a custom element becomes a plain text bubble built in code.
 * A message with a custom element becomes a MessageContentHolder subclass inflated from
 * message_adapter_item_content: a gift row or a general custom row. addMessage and removeMessage
 * keep the list and the adapter in step. The bubbles and the click listener are held here and read
 * by rows as they bind, so they should be set before rows appear, or followed by a full refresh.
 */
package com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnenor.common.bean.PrivateChatUserInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageGiftHolder;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's messages, newest last: the other user's on the left, mine on the right; a picture shown above its text,
 * a gift in MessageGiftHolder's row, any other custom message in MessageCustomHolder's.
 */
public class MessageLayout extends RecyclerView {

    public interface OtherClickListener {
        void onOrderMsgClick(String id, int type);

        void onVideoLineClick(int type);
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private OtherClickListener otherClickListener;
    private PrivateChatUserInfo data;
    private Drawable leftBubble;
    private Drawable rightBubble;

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // Kind 0 means no IM message or no custom element, 1 a custom element that is not
                // a gift, and 2 a gift. For example, a text message gives 0 and a gift message
                // gives 2.
                TIMMessage message = messages.get(position).getTimMessage();
                if (message == null || message.getCustomElem() == null) return 0;
                return MessageInfoUtil.getGift(message) == null ? 1 : 2;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Both custom kinds share one row layout; the holder subclass decides what goes
                // into its content frame.
                if (viewType != 0) {
                    View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item_content, parent, false);
                    return viewType == 1 ? new MessageCustomHolder(row) : new MessageGiftHolder(row);
                }
                TextView text = new TextView(parent.getContext());
                text.setPadding(24, 12, 24, 12);
                // the row is the list's width; the text's bubble sits at its side of it
                FrameLayout row = new FrameLayout(parent.getContext());
                // The row spans the list's width, so the gravity set when binding can push the
                // text to either side.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                MessageInfo info = messages.get(position);
                // Content holders get this layout, for its bubbles, and the click listener before
                // layoutViews, because they read both while binding.
                if (holder instanceof MessageContentHolder) {
                    ((MessageContentHolder) holder).properties = MessageLayout.this;
                    ((MessageContentHolder) holder).onOtherItemClickListener = otherClickListener;
                    ((MessageContentHolder) holder).layoutViews(info, position);
                    return;
                }
                // A plain row's only child is the text view added in onCreateViewHolder.
                TextView text = (TextView) ((ViewGroup) holder.itemView).getChildAt(0);
                text.setText(info.getExtra());
                // The params are set again on every bind, because a recycled row may have shown
                // the other side's message.
                text.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, info.isSelf() ? Gravity.END : Gravity.START));
                // A null bubble leaves the text without a background.
                text.setBackground(info.isSelf() ? rightBubble : leftBubble);
                TIMMessage message = info.getTimMessage();
                // a picture message shows the picture
                boolean image = message != null && message.getElementCount() > 0 && message.getElement(0) instanceof TIMImageElem;
                // The picture is read only when the first element is a TIMImageElem. Any other
                // message sets the top drawable to null, so a recycled row drops an earlier
                // picture. A path that cannot be decoded also gives null, so no picture shows.
                text.setCompoundDrawablesWithIntrinsicBounds(null, image ? Drawable.createFromPath(((TIMImageElem) message.getElement(0)).getPath()) : null, null, null);
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        // Notifies only the new last position, then scrolls there so the newest message stays in
        // view.
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToPosition(messages.size() - 1);
    }

    public void removeMessage(MessageInfo info) {
        // Finds the message by equals; one not in the list, for example already removed, is
        // ignored.
        int position = messages.indexOf(info);
        if (position < 0) return;
        messages.remove(position);
        getAdapter().notifyItemRemoved(position);
    }

    public void setOtherClickListener(OtherClickListener listener) {
        otherClickListener = listener;
    }

    public OtherClickListener getOtherClickListener() {
        return otherClickListener;
    }

    /** The other user of the chat. */
    public void setData(PrivateChatUserInfo data) {
        this.data = data;
    }

    public void setLeftBubble(Drawable drawable) {
        leftBubble = drawable;
    }

    public void setRightBubble(Drawable drawable) {
        rightBubble = drawable;
    }

    public Drawable getLeftBubble() {
        return leftBubble;
    }

    public Drawable getRightBubble() {
        return rightBubble;
    }

    public void onDestoty() {
        messages.clear();
    }
}
