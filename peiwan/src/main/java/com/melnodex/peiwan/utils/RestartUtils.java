package com.melnodex.peiwan.utils;

/**
 * Whether this process went through SplashActivity (status 2) or was recreated by the system
 * straight into another screen (status -1, the default), which BaseActivity then restarts.
 */
public class RestartUtils {
    private static final RestartUtils instance = new RestartUtils();
    private int appStatus = -1;

    public static RestartUtils getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
