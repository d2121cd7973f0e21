package com.melnodex.peiwan.utils;

import android.webkit.JavascriptInterface;

/** What the app's web pages may ask of the app: the logged-in user's id. */
public class JavaScriptInterface {
    @JavascriptInterface
    public String getUid() {
        return com.http.okhttp.base.SaveData.getInstance().getId();
    }
}
