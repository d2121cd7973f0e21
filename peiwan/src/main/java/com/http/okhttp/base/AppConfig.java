package com.http.okhttp.base;

import com.http.okhttp.BuildConfig;

public class AppConfig {
    /**
     * The server: BuildConfig.SERVER_URL, unless the system property "peiwan.baseUrl" is set
     * (e.g. -Dpeiwan.baseUrl=http://127.0.0.1:48081 for the backend stand-in).
     */
    public static String MAIN_URL = System.getProperty("peiwan.baseUrl", BuildConfig.SERVER_URL);
}
