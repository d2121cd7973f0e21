/*
 * View holder for a list row that groups four fixed entries: system, accompany, order and activity
 * messages, each with a container, unread count, content text and title. All views are looked up
 * in field initializers from rootView, which Java runs right after super(itemView) returns, so the
 * base constructor must already have set rootView. layoutViews ignores the conversation and
 * position and only makes the four titles half-bold; the public counts and contents are left for
 * outside code to fill.
 */
package com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnenor.common.bold.TextBoldUtils;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.R;

/**
 * 功能描述：系统、陪伴、订单、活动消息入口
 */
public class ConversationCustomHolder extends ConversationBaseHolder {

    /**
     * Row containers for the four entries are public, unlike the titles below, which only this
     * class styles.
     */
    public final RelativeLayout systemMsgLl = rootView.findViewById(R.id.rl_system_message);
    public final RelativeLayout accompanyMsgLl = rootView.findViewById(R.id.rl_accompany_message);
    public final RelativeLayout orderMsgLl = rootView.findViewById(R.id.rl_order_message);
    public final RelativeLayout activityMsgLl = rootView.findViewById(R.id.rl_activity_message);

    /**
     * 系统未读消息
     */
    public TextView systemUnreadNum = rootView.findViewById(R.id.tv_un_read_msg_count);

    /**
     * 陪伴未读消息
     */
    public TextView accompanyUnreadNum = rootView.findViewById(R.id.tv_un_read_accompany_msg_count);

    /**
     * 订单未读消息
     */
    public TextView orderUnreadNum = rootView.findViewById(R.id.tv_un_read_order_msg_count);

    /**
     * 活动未读消息
     */
    public TextView activityUnreadNum = rootView.findViewById(R.id.tv_un_read_activity_msg_count);

    /**
     * 未读时间
     */
    public TextView tvUnreadTime = rootView.findViewById(R.id.tv_sys_time);
    /**
     * 系统消息
     */
    public TextView systemContent = rootView.findViewById(R.id.tv_new_sys_msg);

    /**
     * 活动消息内容
     */
    public TextView activityContentTv = rootView.findViewById(R.id.tv_new_activity_msg);

    /**
     * 陪伴消息内容
     */
    public TextView accompanyContentTv = rootView.findViewById(R.id.tv_new_accompany_msg);

    /**
     * 订单消息内容
     */
    public TextView orderContentTv = rootView.findViewById(R.id.tv_new_order_msg);


    /**
     * Private because layoutViews is the only place these titles are used.
     */
    private final TextView systemTitleTv= rootView.findViewById(R.id.system_title_tv);
    private final TextView accompanyTitleTv= rootView.findViewById(R.id.accompany_title_tv);
    private final TextView orderTitleTv= rootView.findViewById(R.id.order_title_tv);
    private final TextView activityTitleTv= rootView.findViewById(R.id.activity_title_tv);


    public ConversationCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(ConversationInfo conversationInfo, int position) {
        // Each title gets the same 0.5f weight through TextBoldUtils. The call runs again on every
        // bind, since nothing records that the style was already applied.
        TextBoldUtils.setTextBoldStyle(systemTitleTv,0.5f);
        TextBoldUtils.setTextBoldStyle(accompanyTitleTv,0.5f);
        TextBoldUtils.setTextBoldStyle(orderTitleTv,0.5f);
        TextBoldUtils.setTextBoldStyle(activityTitleTv,0.5f);
    }
}
