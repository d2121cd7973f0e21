package com.obvitec.tencent.qcloud.tim.uikit.base;

/** The answer of a chat kit call. */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
