package com.melnodex.peiwan.helper;

/** Settings of the outside services. */
public class ContentUtils {
    /** Tencent IM: the app id, set from R.integer.tencent_sdk_app_id when the app starts. */
    public static class TxContent {
        public static int SDK_APPID;
    }
}
