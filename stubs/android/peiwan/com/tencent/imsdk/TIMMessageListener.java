package com.tencent.imsdk;

import java.util.List;

/** Stand-in for the Tencent IM SDK: told of the messages that reach the logged-in user. */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> list);
}
