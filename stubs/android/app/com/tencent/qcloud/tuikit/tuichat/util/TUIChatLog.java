package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

/** Stand-in for TUIKit (see TUIBaseChatActivity): Android's log. */
public class TUIChatLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
