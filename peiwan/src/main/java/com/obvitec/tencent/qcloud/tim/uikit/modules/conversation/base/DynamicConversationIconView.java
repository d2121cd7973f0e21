package com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.view.ViewGroup;

/** What a conversation draws over its icon: given the icon's layout and the view to draw in, then the conversation. */
public abstract class DynamicConversationIconView {
    protected ViewGroup mLayout;
    protected int mMainViewId;

    public void setLayout(ViewGroup layout) {
        mLayout = layout;
    }

    public void setMainViewId(int mainViewId) {
        mMainViewId = mainViewId;
    }

    public abstract void parseInformation(ConversationInfo info);
}
