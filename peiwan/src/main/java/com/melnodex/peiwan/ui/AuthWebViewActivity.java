package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;

/** The real-name certification's pages (agreement, verification), shown as the app's other web pages. */
public class AuthWebViewActivity extends WebViewActivity {

    public static void openH5Activity(Context context, boolean isToken, String title, String url) {
        Intent intent = new Intent(context, AuthWebViewActivity.class)
                .putExtra(IS_TOKEN, isToken)
                .putExtra(TITLE, title)
                .putExtra(URL, url);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
