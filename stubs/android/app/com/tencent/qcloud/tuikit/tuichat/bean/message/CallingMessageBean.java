package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/** Stand-in for TUIKit (see TUIBaseChatActivity): a call record; the IM stand-in sends none. */
public class CallingMessageBean extends TUIMessageBean {
    public CallingMessageBean(V2TIMMessage message) {
        super(message);
    }

    public int getCallType() {
        return 0;
    }
}
