/*
 * Gives the screen height in pixels from a given context's display metrics, and converts dp to
 * pixels through DisplayUtil using TUIKit's application context.
 */
package com.obvitec.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import com.ixnenor.common.utils.DisplayUtil;
import com.obvitec.tencent.qcloud.tim.uikit.TUIKit;

/** The screen's size, and dp in pixels. */
public class ScreenUtil {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getPxByDp(float dp) {
        return DisplayUtil.dip2px(TUIKit.getAppContext(), dp);
    }
}
