/*
 * Binds each ConversationInfo to one item_conversation row: the title, the last message's extra
 * text, the unread count, and a round icon set from the whole conversation.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationRoundIconView;

import java.util.List;

/** Conversation rows: the peer's picture and name, the last message and the unread count. */
public class AccompanyMsgAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {
    public AccompanyMsgAdapter(Context context, List<ConversationInfo> data) {
        super(R.layout.item_conversation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationInfo item) {
        // A conversation with no last message shows an empty line. The unread label's visibility
        // follows whether the count is above zero.
        helper.setText(R.id.conversation_title, item.getTitle())
                .setText(R.id.conversation_last_msg, item.getLastMessage() == null ? "" : item.getLastMessage().getExtra())
                .setText(R.id.conversation_unread, String.valueOf(item.getUnRead()))
                .setGone(R.id.conversation_unread, item.getUnRead() > 0);
        ((ConversationRoundIconView) helper.getView(R.id.conversation_icon)).setConversation(item);
    }
}
