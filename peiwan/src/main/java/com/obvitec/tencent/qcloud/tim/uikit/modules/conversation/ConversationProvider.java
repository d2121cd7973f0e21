/*
 * Holds the loaded conversations in one list that callers read and change in place through
 * getDataSource.
 */
package com.obvitec.tencent.qcloud.tim.uikit.modules.conversation;

import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/** The loaded conversations. */
public class ConversationProvider {
    /**
     * Final and created once, so every caller of getDataSource gets this same list.
     */
    private final List<ConversationInfo> dataSource = new ArrayList<>();

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }
}
