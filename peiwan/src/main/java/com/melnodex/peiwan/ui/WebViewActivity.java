/*
 * Opens a URL in a WebView with JavaScript on, under a top bar title. When IS_TOKEN is set, the
 * session uid and token are appended to the URL. InviteWebViewActivity reads the same three key
 * constants, so both screens accept the same launch intent. Back steps through the page history
 * first and leaves the screen only when there is none.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/**
 * A web page of the app (terms, privacy, splash link, H5 features) under a title; with isToken
 * the logged-in user's uid and token are added to the address.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * These extra keys are shared by the launchers here and in InviteWebViewActivity, so changing
     * a value affects both screens.
     */
    public static final String IS_TOKEN = "is_token";
    public static final String TITLE = "title";
    public static final String URL = "url";

    private WebView webView;

    public static void openH5Activity(Context context, boolean isToken, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class)
                .putExtra(IS_TOKEN, isToken)
                .putExtra(TITLE, title)
                .putExtra(URL, url);
        // A context that is not an activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is required there.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The same page; the shop's extra flag asks for nothing more here. */
    public static void openH5Activity(Context context, boolean isToken, String title, String url, boolean shop) {
        openH5Activity(context, isToken, title, url);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_web_view;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle(getIntent().getStringExtra(TITLE));
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(URL);
        // A missing URL becomes an empty string, so neither the token branch nor loadUrl sees
        // null.
        if (url == null) url = "";
        if (getIntent().getBooleanExtra(IS_TOKEN, false)) {
            // uid and token are added after any existing query, so "?id=5" becomes
            // "?id=5&uid=…&token=…".
            url = Uri.parse(url).buildUpon().appendQueryParameter("uid", uId).appendQueryParameter("token", uToken).build().toString();
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press while webView is still unset. With no page history,
        // the activity closes as usual.
        if (webView != null && webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String form) {
    }
}
