/*
 * Shows a web page at full-screen size in a transparent dialog that slides up from the bottom.
 * newInstance builds the URL, optionally adding the saved user's uid and token, and always adding
 * voice_id. onCreateView binds the views, configures the WebView and loads the URL. A simulated
 * progress bar climbs to 900 over about 1.8 s. It goes on to 1000 only if mPageFinish is already
 * set at that moment, and once mProgress90 is true progressChanged can also move it. Dismissal
 * destroys the WebView.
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

public class LiveWebViewBigDialogFragment extends DialogFragment implements
        IWebPageView, View.OnClickListener {
    @BindView(R.id.close_view)
    View close_view;

    @BindView(R.id.pb_progress)
    ProgressBar mProgressBar;

    /**
     * Checked when the simulated progress reaches 900; if true, the bar continues to 1000 straight
     * away.
     */
    public boolean mPageFinish;

    /**
     * Set when the simulated progress reaches 900; until then progressChanged ignores real loading
     * progress.
     */
    public boolean mProgress90;
    @BindView(R.id.web_view)
    BottomWebView web_view;
    private boolean _isVisible;
    private boolean isToken;
    private String mUrl;
    private String title;
    private WebChromeClient mWebChromeClient;

    public static LiveWebViewBigDialogFragment newInstance(String url,
                                                           boolean cancelable, boolean isToken,String voiceId) {
        LiveWebViewBigDialogFragment fragment = new LiveWebViewBigDialogFragment();
        fragment.setCancelable(cancelable);
        if (isToken) {
            UserModel userModel = SaveData.getInstance().getUserInfo();
            // A '?' counts only when it is not the first character. "page" becomes
            // "page?uid=<id>&token=<token>", and "page?a=1" becomes
            // "page?a=1&uid=<id>&token=<token>"; the values are appended without encoding.
            if (url.indexOf("?") > 0) {
                url = url + "&uid=" + userModel.getId() + "&token="
                        + userModel.getToken();
            } else {
                url = url + "?uid=" + userModel.getId() + "&token="
                        + userModel.getToken();
            }
        }
        // Applies the same separator rule after the token step, so "page" with voiceId "7" and no
        // token becomes "page?voice_id=7"; a null voiceId appends the text "null".
        fragment.mUrl = url + (url.indexOf("?") > 0 ? "&" : "?") + "voice_id=" + voiceId;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout_ parameters are not applied by
        // inflation.
        View view = inflater.inflate(R.layout.webview_big_dialog_fragment,
                null);
        // Binding must come before initView and initData, which both use the bound views.
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog bottomDialog = new Dialog(getActivity(),
                R.style.BottomViewTheme_Transparent);
        bottomDialog.setContentView(R.layout.webview_big_dialog_fragment);
        //dialog点击外部能够关闭
        bottomDialog.setCanceledOnTouchOutside(true);
        //设置dialog从下弹出的动画
        Window window = bottomDialog.getWindow();
        window.setWindowAnimations(R.style.BottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width and height are set to the full screen size, with the window centered.
        layoutParams.width = ScreenUtils.getScreenWidth() * 1;
        layoutParams.height = ScreenUtils.getScreenHeight() * 1;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        return bottomDialog;
    }

    public void initData() {
        // Logs only the part before '?', which keeps uid, token and voice_id out of the log.
        LogUtils.d("===>mUrl:" + (mUrl.indexOf("?") > 0 ? mUrl.substring(0, mUrl.indexOf("?")) : mUrl));
        web_view.loadUrl(mUrl);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close_view) {
            dismiss();
        }
    }

    private void initView(View view) {
        close_view.setOnClickListener(this);
        web_view.setBackgroundColor(Color.TRANSPARENT);
        mProgressBar.setVisibility(View.VISIBLE);
        WebSettings settings = web_view.getSettings();
        settings.setLoadWithOverviewMode(false);
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        // JavaScript must be on for the page's own scripts and for the handlers injected by
        // addImageClickListener.
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportMultipleWindows(true);
        web_view.addJavascriptInterface(new JavaScriptInterface(), "JavaScriptInterface");
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebChromeClient = new WebChromeClient();
        web_view.setWebChromeClient(mWebChromeClient);


        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Once the page has loaded, a deferred task scrolls the view down to the offset
                // that BottomWebView's getComputeVerticalScrollRange reports.
                SDHandlerManager.post(() -> web_view.scrollTo(0, web_view.getComputeVerticalScrollRange()));
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The WebView must not be used after this; the next onCreateView inflates a new one.
        web_view.destroy();
    }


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
        web_view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void progressChanged(int newProgress) {
        // Real progress is ignored until the simulated run reaches 900. The 0 to 100 value is
        // multiplied by 100 and used only above 900, so 9 becomes 900 and is skipped, while 10
        // becomes 1000, is set, and hides the bar.
        if (mProgress90) {
            newProgress = newProgress * 100;
            if (newProgress > 900) {
                mProgressBar.setProgress(newProgress);
                if (newProgress == 1000) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void addImageClickListener() {
        // 遍历所有图片和链接节点并添加onclick函数，点击时调用本地java接口
        web_view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");for(var i=0;i<objs.length;i++){objs[i].onclick=function(){window.injectedObject.imageClick(this.getAttribute(\"src\"),this.getAttribute(\"has_link\"));}}})()");
        web_view.loadUrl("javascript:(function(){var objs =document.getElementsByTagName(\"a\");for(var i=0;i<objs.length;i++){objs[i].onclick=function(){window.injectedObject.textClick(this.getAttribute(\"type\"),this.getAttribute(\"item_pk\"));}}})()");
    }

    public void startProgress90() {
        // 进度条逐步走到90%，每步延迟2ms
        for (int i = 1; i <= 900; i++) {
            // Copied into a new local on each pass because the anonymous Runnable can capture only
            // an effectively final variable.
            int progress = i;
            // Step i is posted at i*2 ms, so progress i is set about 2i ms after the call and 900
            // lands at about 1800 ms.
            mProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgress(progress);
                    // Reaching 900 sets mProgress90, and the run continues only if the page is
                    // already marked finished.
                    if (progress == 900) {
                        mProgress90 = true;
                        if (mPageFinish) {
                            startProgress90to100();
                        }
                    }
                }
            }, (i) * 2);
        }

    }

    /**
     * Posts steps 901 through 1001 at i*2 ms after this call, that is 1802 to 2002 ms later. Step
     * 1000 hides the bar, and 1001 is then set on the hidden bar.
     */
    public void startProgress90to100() {
        for (int i = 901; i <= 1001; i++) {
            int progress = i;
            mProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgress(progress);
                    if (progress == 1000) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            }, (i) * 2);
        }
    }
}
