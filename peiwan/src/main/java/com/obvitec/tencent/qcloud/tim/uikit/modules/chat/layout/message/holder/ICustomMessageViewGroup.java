package com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/** A row that takes a view of its own in place of its item or its content. */
public interface ICustomMessageViewGroup {
    void addMessageItemView(View view);

    void addMessageContentView(View view);
}
