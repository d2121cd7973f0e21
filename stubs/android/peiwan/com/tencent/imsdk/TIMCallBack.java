package com.tencent.imsdk;

/** Stand-in for the Tencent IM SDK (its native core does not load on the JVM): a call's result. */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
