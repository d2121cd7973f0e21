package com.http.okhttp.api;

/** Helpers for what the server hands back. */
public class ApiUtils {

    /** Whether url is a web address that can be loaded (http or https). */
    public static boolean isTrueUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
