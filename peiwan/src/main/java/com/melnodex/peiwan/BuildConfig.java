package com.melnodex.peiwan;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.yujian.app";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "user";
    public static final int VERSION_CODE = 2021062201;
    public static final String VERSION_NAME = "2.0.2";
    public static final boolean DEBUG = false;
    public static final String SERVER_URL = "http://server.example";
}
