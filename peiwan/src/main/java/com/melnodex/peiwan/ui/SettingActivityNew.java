/*
 * Routes each settings row to its screen or action by view id in a single onClick. The is_talker
 * extra, passed as a string by startSetting, decides whether the close-friend permission row is
 * shown. The cache size is read from the app's cache directory when the screen opens and again
 * right after clearing, so the label follows the clear.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.http.okhttp.base.ConfigModel;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.ui.common.LoginUtils;

/**
 * Settings: account security, close-friend permissions (talkers only), the black list, feedback,
 * the cache (size, clear), about, the version, and log out.
 */
public class SettingActivityNew extends BaseActivity implements View.OnClickListener {
    private static final String IS_TALKER = "is_talker";

    TextView cacheSizeTv;
    TextView verNameTv;
    RelativeLayout friendLevelRl;

    public static void startSetting(Context context, String isTalker) {
        context.startActivity(new Intent(context, SettingActivityNew.class).putExtra(IS_TALKER, isTalker));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting_new;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle(getString(R.string.mine_setting));
        // Any value other than "1", including a missing extra, hides the row.
        friendLevelRl.setVisibility("1".equals(getIntent().getStringExtra(IS_TALKER)) ? View.VISIBLE : View.GONE);
        verNameTv.setText(AppUtils.getAppVersionName());
        showCacheSize();
    }

    private void showCacheSize() {
        // Blankj's FileUtils.getSize returns the directory size already formatted as readable
        // text.
        cacheSizeTv.setText(FileUtils.getSize(getCacheDir()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item_passenger) {
            startActivity(new Intent(this, CuckooAccountSecureActivity.class));
        } else if (id == R.id.item_jurisdiction) {
            startActivity(new Intent(this, JurisdictionActivity.class));
        } else if (id == R.id.sett_black) {
            goActivity(CuckooFollowAndFansActivity.class, CuckooFollowAndFansActivity.BLACK);
        } else if (id == R.id.item_feedback_2) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (id == R.id.sett_clear_cache) {
            // The clear runs synchronously, so the size read right after it reflects the emptied
            // cache directory.
            CleanUtils.cleanInternalCache();
            showCacheSize();
        } else if (id == R.id.sett_about_me) {
            // About opens the user clause URL from the init config, with no session parameters
            // added.
            WebViewActivity.openH5Activity(this, false, getString(R.string.about_me), ConfigModel.getInitData().getApp_h5().getUser_clause_url());
        } else if (id == R.id.version_to_update || id == R.id.crash_to_update) {
            // Both update rows only show the already-latest-version message, and no version
            // request is made.
            ToastUtils.showShort(getString(R.string.is_new_version));
        } else if (id == R.id.ll_logout) {
            // Logging out clears the saved data, logs out of IM and opens the login screen in a
            // cleared task.
            LoginUtils.doLoginOut(this);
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
