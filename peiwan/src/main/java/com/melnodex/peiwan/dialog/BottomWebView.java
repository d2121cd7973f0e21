package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view of the room's web dialogs, which scroll it to its bottom once a page has loaded. */
public class BottomWebView extends WebView {
    public BottomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getComputeVerticalScrollRange() {
        return computeVerticalScrollRange();
    }
}
