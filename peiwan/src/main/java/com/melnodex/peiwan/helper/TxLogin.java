package com.melnodex.peiwan.helper;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/** Logs in to IM with the user's id and signature. */
public class TxLogin {
    public static void loginIm(String userId, String userSig, TIMCallBack callBack) {
        TIMManager.getInstance().login(userId, userSig, callBack);
    }
}
