package com.ixnenor.common.utils;

import android.content.Context;

/** Sizes in dp as pixels of the screen. */
public class DisplayUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
