/*
 * Loads a URL into a WebView and, when asked, appends the session uid and token as query
 * parameters. The share button opens a dialog carrying the user's invite link. The launch extras
 * use WebViewActivity's key constants, so this launcher and that class's build the same intent
 * layout. Unlike WebViewActivity, this screen does not switch on JavaScript, and the title's back
 * view finishes the screen instead of stepping through page history.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.CuckooShareDialog;
import com.ixnenor.common.base.TargetUserData;

/** The invite page (with the user's uid and token when asked); "more" shares the user's invite link. */
public class InviteWebViewActivity extends BaseActivity implements View.OnClickListener {

    TextView titleView;
    private WebView webView;

    public static void openH5Activity(Context context, boolean isToken, String title, String url) {
        Intent intent = new Intent(context, InviteWebViewActivity.class)
                .putExtra(WebViewActivity.IS_TOKEN, isToken)
                .putExtra(WebViewActivity.TITLE, title)
                .putExtra(WebViewActivity.URL, url);
        // A context that is not an activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is required there.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_invite_web_view;
    }

    @Override
    protected void initView() {
        titleView.setText(getIntent().getStringExtra(WebViewActivity.TITLE));
        webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(WebViewActivity.URL);
        // A missing URL extra becomes an empty string, so Uri.parse and loadUrl get a non-null
        // value.
        if (url == null) url = "";
        if (getIntent().getBooleanExtra(WebViewActivity.IS_TOKEN, false)) {
            // appendQueryParameter encodes the values and keeps any existing query, so "?a=1"
            // becomes "?a=1&uid=…&token=…".
            url = Uri.parse(url).buildUpon().appendQueryParameter("uid", uId).appendQueryParameter("token", uToken).build().toString();
        }
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.btn_more) {
            TargetUserData userData = new TargetUserData();
            // The share target is the logged-in user, and the dialog is told to show no block
            // button.
            userData.setUid(SaveData.getInstance().getId());
            userData.setHaveBlackBtn(false);
            CuckooShareDialog dialog = new CuckooShareDialog(this, userData, "", false);
            // The invite_code in the shared link is the user's own id, the same value set as the
            // target's uid.
            dialog.setShareUrl(AppConfig.MAIN_URL + "/mapi/public/index.php/api/download_api/index?invite_code=" + SaveData.getInstance().getId());
            dialog.show();
        }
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
