package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK (see V2TIMManager): the answer of a call without a value. */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
