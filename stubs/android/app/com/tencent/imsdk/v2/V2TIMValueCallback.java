package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK (see V2TIMManager): the answer of a call with a value. */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
