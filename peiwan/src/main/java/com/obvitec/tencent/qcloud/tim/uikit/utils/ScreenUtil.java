package com.obvitec.tencent.qcloud.tim.uikit.utils;

import android.content.Context;

/** The screen's size. */
public class ScreenUtil {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
