package com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/** A row of the conversation list, drawn for a conversation at its position. */
public abstract class ConversationBaseHolder extends RecyclerView.ViewHolder {
    protected View rootView;

    public ConversationBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public abstract void layoutViews(ConversationInfo conversationInfo, int position);
}
