package com.melnodex.peiwan.webview.config;

import android.view.View;

/** What a web page's chrome client tells its screen. */
public interface IWebPageView {
    void hindProgressBar();

    void showWebView();

    void hindWebView();

    void startProgress();

    void progressChanged(int newProgress);

    void addImageClickListener();

    void fullViewAddView(View view);

    void showVideoFullView();

    void hindVideoFullView();
}
