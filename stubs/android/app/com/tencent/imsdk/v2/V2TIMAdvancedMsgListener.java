package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK (see V2TIMManager): told of each message the logged-in user receives. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
