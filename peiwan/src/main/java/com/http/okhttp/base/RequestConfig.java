package com.http.okhttp.base;

/** The config the app was started with (SplashActivity's splash link). */
public class RequestConfig {
    public static ConfigModel getConfigObj() {
        return ConfigModel.getInitData();
    }
}
