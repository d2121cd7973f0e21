package com.obvitec.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.res.Resources;

/** The screen's size, and dp in pixels. */
public class ScreenUtil {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getPxByDp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
