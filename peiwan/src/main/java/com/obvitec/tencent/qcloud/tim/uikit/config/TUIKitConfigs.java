package com.obvitec.tencent.qcloud.tim.uikit.config;

/** The chat kit's settings: where it keeps its files. */
public class TUIKitConfigs {
    private String appCacheDir = "";

    public String getAppCacheDir() {
        return appCacheDir;
    }

    public TUIKitConfigs setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir;
        return this;
    }
}
