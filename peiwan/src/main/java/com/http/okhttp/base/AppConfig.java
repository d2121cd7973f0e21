package com.http.okhttp.base;

import com.http.okhttp.BuildConfig;

public class AppConfig {
    /**
     * The server: BuildConfig.SERVER_URL, unless the system property "peiwan.baseUrl" is set
     * (e.g. -Dpeiwan.baseUrl=http://127.0.0.1:48081 for the backend stand-in).
     */
    public static String MAIN_URL = System.getProperty("peiwan.baseUrl", BuildConfig.SERVER_URL);

    /**
     * Object storage's upload host: the one Qiniu's SDK finds for the upload token, unless the
     * system property "peiwan.uploadUrl" is set (e.g. the backend stand-in, which takes uploads too).
     */
    public static String UPLOAD_URL = System.getProperty("peiwan.uploadUrl");
}
