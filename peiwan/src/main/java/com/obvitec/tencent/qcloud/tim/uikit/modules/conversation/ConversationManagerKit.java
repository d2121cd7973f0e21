package com.obvitec.tencent.qcloud.tim.uikit.modules.conversation;

import com.obvitec.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

/** Loads the user's one-to-one IM conversations (not the rooms' groups nor the system ones), the latest first, with their unread counts and last messages. */
public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void loadConversation(IUIKitCallBack callBack) {
        ConversationProvider provider = new ConversationProvider();
        try {
            for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
                if (conversation.getType() != TIMConversationType.C2C) continue;
                ConversationInfo info = new ConversationInfo();
                info.setId(conversation.getPeer());
                info.setTitle(conversation.getPeer());
                info.setGroup(conversation.getType() == TIMConversationType.Group);
                info.setUnRead((int) conversation.getUnreadMessageNum());
                info.setLastMessage(MessageInfoUtil.fromTIMMessage(conversation.getLastMsg()));
                provider.getDataSource().add(0, info);
            }
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            callBack.onError("conversation", -1, String.valueOf(e.getMessage()));
            return;
        }
        callBack.onSuccess(provider);
    }
}
