/*
 * Shows a long toast through TUIKit's application context, so callers need no Context of their
 * own.
 */
package com.obvitec.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.obvitec.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_LONG).show();
    }
}
