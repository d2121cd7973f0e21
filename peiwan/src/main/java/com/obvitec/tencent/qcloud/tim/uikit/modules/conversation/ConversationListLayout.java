/*
 * A RecyclerView for the conversation list that, when inflated from layout XML, arranges its rows
 * in one vertical column.
 */
package com.obvitec.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The list of conversations. */
public class ConversationListLayout extends RecyclerView {
    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A RecyclerView lays out no rows without a layout manager, so the constructor sets one
        // for every inflated instance.
        setLayoutManager(new LinearLayoutManager(context));
    }
}
