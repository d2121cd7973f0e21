/*
 * Shows a web page inside a centered, transparent dialog that covers 90% of the screen width and
 * 65% of its height. newInstance builds the final URL, adding the user's uid and token when asked
 * and always adding voice_id. onCreateView binds the views, then initView configures the WebView
 * and initData loads the URL. A simulated progress bar runs from the startProgress callback: it
 * fills to 900 on a timer, and then either finishes on its own, if mPageFinish is already set, or
 * waits for progressChanged. The WebView is destroyed when the dialog is dismissed.
 */
package com.melnodex.peiwan.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixnenor.common.utils.SDHandlerManager;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.utils.JavaScriptInterface;
import com.melnodex.peiwan.webview.config.IWebPageView;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;

/**
 * Also serves as the IWebPageView target, so callers can drive progress and visibility through
 * that interface.
 */
public class LiveWebViewDialogFragment extends DialogFragment implements IWebPageView, View.OnClickListener {
    @BindView(R.id.close_view)
    View close_view;
    private String title;
    @BindView(R.id.web_view)
    BottomWebView web_view;
    private String mUrl;
    private boolean _isVisible;
    private WebChromeClient mWebChromeClient;
    private boolean isToken;
    /**
     * Read when the simulated bar reaches 900; if it is true at that moment, the bar runs on to
     * 1000 by itself.
     */
    public boolean mPageFinish;
    /**
     * Set once startProgress90 has reached 900; until then progressChanged ignores real progress
     * reports.
     */
    public boolean mProgress90;
    @BindView(R.id.pb_progress)
    ProgressBar mProgressBar;


    /**
     * The '?' test picks the separator. A URL with no query gets "?uid=…&token=…", and then
     * voice_id is joined with "&". isToken reads the stored user, so a signed-in user must exist
     * when it is true.
     */
    public static LiveWebViewDialogFragment newInstance(String url, boolean cancelable, boolean isToken,String voice_id) {
        LiveWebViewDialogFragment fragment = new LiveWebViewDialogFragment();
        fragment.setCancelable(cancelable);
        if (isToken) {
            UserModel userModel = SaveData.getInstance().getUserInfo();
            if (url.indexOf("?") > 0) {
                url = url + "&uid=" + userModel.getId() + "&token=" + userModel.getToken();
            } else {
                url = url + "?uid=" + userModel.getId() + "&token=" + userModel.getToken();
            }
        }
        // This runs after the token step, so voice_id is always the last parameter whether or not
        // uid and token were added.
        fragment.mUrl = url + (url.indexOf("?") > 0 ? "&" : "?") + "voice_id=" + voice_id;
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview_dialog_fragment, null);
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Width and height are fractions of the full screen size, taken once when the dialog is
        // created, so they are not updated on rotation.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomViewTheme_Transparent);
        dialog.setContentView(R.layout.webview_dialog_fragment);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        lp.height = (int) (ScreenUtils.getScreenHeight() * 0.65);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        return dialog;
    }

    public void initData() {
        // the token in the URL is masked before logging
        LogUtils.d("===>mUrl:" + mUrl.replaceAll("token=[^&]*", "token=***"));
        web_view.loadUrl(mUrl);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_view:
                dismiss();
                break;
        }
    }

    private void initView(View view) {
        close_view.setOnClickListener(this);
        web_view.setBackgroundColor(Color.TRANSPARENT);
        mProgressBar.setVisibility(View.VISIBLE);
        // JavaScript, DOM storage and multiple windows are enabled so page scripts can run and can
        // call the bridge registered below.
        WebSettings ws = web_view.getSettings();
        ws.setLoadWithOverviewMode(false);
        ws.setSaveFormData(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setAppCacheEnabled(false);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setUseWideViewPort(true);
        ws.setJavaScriptEnabled(true);
        ws.setBlockNetworkImage(false);
        ws.setDomStorageEnabled(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setSupportMultipleWindows(true);
        // Page scripts can call the JavaScriptInterface object under the global name
        // "JavaScriptInterface".
        web_view.addJavascriptInterface(new JavaScriptInterface(), "JavaScriptInterface");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //当web_view加载https webUrl的时候图片无法显示, 需要设置WebView可以加载混合内容.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebChromeClient = new WebChromeClient();
        web_view.setWebChromeClient(mWebChromeClient);
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load, the view scrolls vertically to the value returned by
                // getComputeVerticalScrollRange. The scroll is posted through SDHandlerManager
                // rather than done inside the callback.
                SDHandlerManager.post(() -> {
                    web_view.scrollTo(0, web_view.getComputeVerticalScrollRange());
                });
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A destroyed WebView cannot be used again, so initData must not be called on this
        // instance after a dismiss.
        web_view.destroy();
    }

    /**
     * Full-screen video requests from IWebPageView callers have no effect in this dialog.
     */
    @Override
    public void fullViewAddView(View view) {

    }

    @Override
    public void showVideoFullView() {

    }

    @Override
    public void hindVideoFullView() {

    }

    @Override
    public void hindProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void startProgress() {
        startProgress90();
    }

    @Override
    public void showWebView() {
        web_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        // INVISIBLE keeps the WebView's layout space, so the dialog does not resize while the page
        // is hidden.
        web_view.setVisibility(View.INVISIBLE);
    }

    /**
     * The incoming value is multiplied by 100 before it is compared with the 900 and 1000 marks.
     * For example, an input of 10 becomes 1000, which sets the bar and then hides it.
     */
    @Override
    public void progressChanged(int progress) {
        if (!mProgress90) {
            return;
        }
        progress = progress * 100;

        if (progress > 900) {
            mProgressBar.setProgress(progress);
            if (progress == 1000) {
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void addImageClickListener() {
        // Only elements already in the DOM get handlers, so this must run after the page has
        // loaded. Each img passes its src and has_link attributes to
        // window.injectedObject.imageClick.
        web_view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<objs.length;i++){" + "objs[i]" +
                ".onclick=function(){" + "window.injectedObject" +
                ".imageClick(this.getAttribute(\"src\")," + "" +
                "this.getAttribute(\"has_link\"));}}})()");

        // Each anchor passes its type and item_pk attributes to window.injectedObject.textClick.
        web_view.loadUrl("javascript:(function(){" +
                "var objs =document.getElementsByTagName(\"a\");" +
                "for(var i=0;i<objs.length;i++){" + "objs[i]" +
                ".onclick=function(){" + "window.injectedObject" +
                ".textClick(this.getAttribute(\"type\")," + "" +
                "this.getAttribute(\"item_pk\"));}}})()");
    }

    /**
     * Posts 900 separate steps, each delayed by twice its value in milliseconds. Step 1 fires at 2
     * ms and step 900 at 1800 ms, so the bar fills to 900 over about 1.8 seconds.
     */
    public void startProgress90() {
        for (int i = 0; i < 900; i++) {
            final int progress = i + 1;
            mProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgress(progress);
                    if (progress == 900) {
                        mProgress90 = true;
                        if (mPageFinish) {
                            startProgress90to100();
                        }
                    }
                }
            }, progress * 2);
        }
    }

    /**
     * The loop variable runs from 900 to 1000, so the posted values are 901 to 1001. Their delays
     * are 1802 to 2002 ms counted from this call. The step with value 1000 hides the bar.
     */
    public void startProgress90to100() {
        for (int i = 900; i <= 1000; i++) {
            final int progress = i + 1;
            mProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgress(progress);
                    if (progress == 1000) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            }, progress * 2);
        }
    }


}
