/*
 * Holds the chat kit's app context, IM app id and settings in static fields. init must run before
 * the getters, which otherwise return null or 0.
 */
package com.obvitec.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.obvitec.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/** The chat kit: the app context, IM app id and settings its parts read. */
public class TUIKit {
    private static Context appContext;
    private static int sdkAppId;
    private static TUIKitConfigs configs;

    public static void init(Context context, int appId, TUIKitConfigs kitConfigs) {
        // Keeping the application context means an activity passed in is not held beyond its own
        // life.
        appContext = context.getApplicationContext();
        sdkAppId = appId;
        configs = kitConfigs;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    public static TUIKitConfigs getConfigs() {
        return configs;
    }
}
