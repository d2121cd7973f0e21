/*
 * Launch screen that loads the app config and then sends the user on to the main or login screen.
 * initView starts the config request. On success the config is saved, RTC is set up, the splash
 * text and image are shown, and a countdown of open_app_time seconds begins. When the countdown
 * ends, when skip is tapped, or on return from the splash link page, checkPermissionStatus asks
 * for storage and location. Both the granted and the denied callbacks then open the main screen if
 * a login is saved, and the login screen otherwise. The timer, requestStatus and adTimeIsEnd
 * together decide what a tap on skip or a resume does.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.dialog.PremissionDialog;
import com.ixnenor.common.task.BGTimedTaskManage;
import com.ixnenor.common.utils.GlideUtils;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestConfig;
import com.melnodex.peiwan.ui.common.LoginUtils;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.melnodex.peiwan.utils.RestartUtils;
import com.melnodex.peiwan.utils.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.RequestConfig;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 欢迎页
 */

public class SplashActivity extends BaseActivity implements BGTimedTaskManage.BGTimeTaskRunnable {
    /**
     * Created only after a successful config load; it fires onRunTask once the open_app_time delay
     * has passed.
     */
    private BGTimedTaskManage bgTimedTaskManage;
    private ImageView splashImg;
    private boolean isJumpOver = false;
    /**
     * Set only when the config response code is 1; until then doJumpMainActivity refuses to move
     * on.
     */
    private boolean isLoadingConfigSuccess = false;
    /**
     * Marks that the countdown has finished or been cut short; onResume uses it to continue to
     * permission checking and navigation.
     */
    public boolean adTimeIsEnd = false;
    /**
     * 0 = not answered or code != 1, 1 = config loaded, 2 = request failed. Only 2 triggers a
     * retry, from skip.
     */
    private int requestStatus = 0;

    private TextView splashBottomText;
    private LinearLayout timeBtn;
    private TextView timeText;
    /**
     * Stays null until the config loads, and skip uses this to tell whether the countdown is
     * running.
     */
    private CountDownTimer timer;
    private PremissionDialog permissionDialog;

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean currentPageFinish() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash_page;
    }

    @Override
    protected void onCreate(Bundle saved) {
        // 启动页
        RestartUtils.getInstance().setAppStatus(2);
        super.onCreate(saved);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initSet() {

    }

    /**
     * Every view lookup and the config request happen here, so returning early leaves the activity
     * without its timer or config.
     */
    @Override
    protected void initView() {
        // When the launch intent only brings an existing task to the front, this instance closes
        // at once instead of repeating the splash flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        QMUIStatusBarHelper.translucent(this);//沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this);//黑色字体

        splashImg = findViewById(R.id.splash_img);
        splashBottomText = findViewById(R.id.splash_bottom_text);
        timeBtn = findViewById(R.id.text_timebtn);
        timeText = findViewById(R.id.time_text);
        splashImg.setOnClickListener(this);
        timeBtn.setOnClickListener(this);
        Log.i("app_sha1", Utils.sHA1(this));
        Utils.getSign(this);
        // The config request is started last, after the views its callback writes to have been
        // found.
        requestConfigData();
    }

    /**
     * After the splash link page opened by doJumpImg closes, this resume picks up navigation,
     * because doJumpImg set adTimeIsEnd.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adTimeIsEnd) {
            checkPermissionStatus();
        }
    }

    /**
     * Tapping skip before the config has loaded only shows a short toast and does not navigate.
     */
    private void doJumpMainActivity() {
        if (!isLoadingConfigSuccess) {
            ToastUtils.showShort("wait");
            return;
        }

        checkPermissionStatus();
    }
    /**
     * A saved login is restored through LoginUtils before the main screen opens; with no saved
     * login the user goes to the login screen.
     */
    private void startMainActivity() {
        if (SaveData.getInstance().isIsLogin()) {
            // a saved login: into the IM, as a fresh login does
            LoginUtils.doLogin(this, false, SaveData.getInstance().getUserInfo(), null);
            doJumpOver(true);
        } else {
            doJumpOver(false);
        }
    }

    /**
     * mode true opens MainActivityNewActivity and false opens BogoVoiceLoginActivity; the
     * countdown is cancelled first so onFinish cannot start navigation a second time.
     */
    private void doJumpOver(boolean mode) {
        isJumpOver = true;
        timer.cancel();
        if (mode) {
            goActivity(MainActivityNewActivity.class).finish();
        } else {
            goActivity(BogoVoiceLoginActivity.class).finish();
        }
    }

    /**
     * Only a non-empty splash URL opens the web page. The countdown is stopped and adTimeIsEnd is
     * set so that onResume moves on after the page closes.
     */
    private void doJumpImg() {
        if (RequestConfig.getConfigObj().getSplashUrl() != null && !TextUtils.isEmpty(RequestConfig.getConfigObj().getSplashUrl())) {
            if (timer != null) {
                timer.cancel();
            }
            adTimeIsEnd = true;
            WebViewActivity.openH5Activity(this, false, "", RequestConfig.getConfigObj().getSplashUrl());
        }

    }

    private void requestConfigData() {
        Api.getConfigData(uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Any code other than 1 only shows the server message; requestStatus stays 0, so
                // skip neither moves on nor retries.
                JsonRequestConfig jsonRequestConfig = JsonRequestConfig.getJsonObj(s);
                if (jsonRequestConfig.getCode() == 1) {
                    ConfigModel configModel = jsonRequestConfig.getData();
                    ConfigModel.saveInitData(configModel);
                    // 加载RTC初始化
                    RtcManager.init();
                    splashBottomText.setText(configModel.getSplash_content());
                    if (configModel.getSplash_img_url() != null) {
                        GlideUtils.loadImgToViewNoEmpty(configModel.getSplash_img_url(), splashImg);
                    }
                    // The success flag is set before the timers are created; the countdown length
                    // comes from the config just saved.
                    isLoadingConfigSuccess = true;

                    Log.e("requestConfigData", "" + StringUtils.toInt(ConfigModel.getInitData().getOpen_app_time()));

                    bgTimedTaskManage = new BGTimedTaskManage();
                    bgTimedTaskManage.setTimeTaskRunnable(SplashActivity.this);
                    // open_app_time is in seconds and converted to milliseconds: "3" gives 3000 ms
                    // for both the timed task and the countdown.
                    bgTimedTaskManage.setTime(StringUtils.toInt(ConfigModel.getInitData().getOpen_app_time()) * 1000);
                    bgTimedTaskManage.startRunnable(true);

                    // The countdown ticks every 1000 ms and shows whole seconds left by integer
                    // division, so 2400 ms left is shown as "2".
                    timer = new CountDownTimer(StringUtils.toInt(ConfigModel.getInitData().getOpen_app_time()) * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timeText.setText("" + millisUntilFinished / 1000);
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends, adTimeIsEnd is set first, so a later
                            // onResume also goes through the permission check.
                            adTimeIsEnd = true;
                            checkPermissionStatus();
                        }
                    };
                    timer.start();
                    requestStatus = 1;
                } else {
                    showToastMsg(jsonRequestConfig.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Marks the failure so a tap on skip re-requests the config.
                requestStatus = 2;
                // No timer is created after a failure, so skip lands in the branch that retries
                // the request.
                ToastUtils.showLong(R.string.request_service_error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // A tap on the splash image opens its link, if the config has one.
            case R.id.splash_img://点击图片
                doJumpImg();
                break;
            case R.id.text_timebtn://点击跳过按钮
                // Skip does nothing until the timer exists, which is only after a successful
                // config load. After a failed request it asks for the config again.
                if (timer != null) {
                    timer.cancel();
                    adTimeIsEnd = true;
                    doJumpMainActivity();
                } else if (requestStatus == 2) {
                    // The status is reset before the new request is sent, so each failure allows
                    // only one retry per tap.
                    requestStatus = 0;
                    requestConfigData();
                }
                break;
        }
    }

    @Override
    protected Context getNowContext() {
        return SplashActivity.this;
    }

    @Override
    protected void onUserLeaveChatRoom(String leaveId) {

    }

    /**
     * Called by the timed task; it asks for the config again only when the last request failed.
     */
    @Override
    public void onRunTask() {
        if (requestStatus == 2) {
            requestConfigData();
        }
    }



    @Override
    protected void initPlayerDisplayData() {

    }

    //检测权限
    private void checkPermissionStatus() {
        // Stops a late callback or onResume from requesting permissions and navigating once the
        // activity is already finishing.
        if (isFinishing()) {
            return;
        }
        // Permissions do not block the flow: startMainActivity runs whether they are granted or
        // denied.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        startMainActivity();
                    }                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        startMainActivity();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timed task exists only after a successful load, hence the null check; it is stopped
        // so onRunTask cannot fire after the activity is destroyed.
        if (bgTimedTaskManage != null) {
            bgTimedTaskManage.stopRunnable();
        }
        bgTimedTaskManage = null;
    }
}
