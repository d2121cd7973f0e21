package com.obvitec.tencent.qcloud.tim.uikit;

import android.content.Context;

/** The kit's inner side: the app context its rows read (the one TUIKit.init keeps). */
public class TUIKitImpl {
    public static Context getAppContext() {
        return TUIKit.getAppContext();
    }
}
