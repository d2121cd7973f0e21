package com.umeng.commonsdk;

import android.content.Context;

/** Stand-in for Umeng's SDK setup (push and analytics are vendor services, not rebuilt). */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
