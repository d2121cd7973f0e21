package com.tencent.qcloud.tuicore.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** Stand-in for TUIKit's ToastUtil (see TUIBaseChatActivity): a short Android toast. */
public class ToastUtil {
    public static void toastShortMessage(String message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
