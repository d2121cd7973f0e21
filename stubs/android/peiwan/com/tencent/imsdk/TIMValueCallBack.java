package com.tencent.imsdk;

/** Stand-in for the Tencent IM SDK: a call's result with a value. */
public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
