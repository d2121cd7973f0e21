/*
 * Gives every custom chat row the same frame. The shared row layout's time text, both user icon
 * areas, the content frame and the sending progress bar are found once, then the subclass's own
 * layout is inflated into the content frame. getVariableLayout and initVariableViews run from this
 * superclass constructor, so subclass fields that are set in their own initializers or
 * constructors are not yet set when these run. layoutViews shows the sender's icon side and hands
 * the rest to the subclass.
 */
package com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.R;

/**
 * A chat row (layout message_adapter_item_content) whose message view is the subclass's layout, put in its content
 * frame: the sender's side shows, the subclass fills its views.
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    protected TextView chatTimeText;
    protected RelativeLayout leftUserIconRl;
    protected RelativeLayout rightUserIconRl;
    protected FrameLayout msgContentFrame;
    protected ProgressBar sendingProgress;
    /** The list's bubbles. */
    public MessageLayout properties;
    public MessageLayout.OtherClickListener onOtherItemClickListener;

    public MessageContentHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        chatTimeText = itemView.findViewById(R.id.message_top_time_tv);
        leftUserIconRl = itemView.findViewById(R.id.left_user_icon_rl);
        rightUserIconRl = itemView.findViewById(R.id.right_user_icon_rl);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        // Inflating with the frame as root attaches the subclass layout to it, so
        // initVariableViews can find that layout's views.
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame);
        initVariableViews();
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    /** Mine on the right, the other user's on the left. */
    public void layoutViews(MessageInfo msg, int position) {
        // Exactly one icon area is visible in each row, chosen by isSelf.
        leftUserIconRl.setVisibility(msg.isSelf() ? View.GONE : View.VISIBLE);
        rightUserIconRl.setVisibility(msg.isSelf() ? View.VISIBLE : View.GONE);
        layoutVariableViews(msg, position);
    }
}
