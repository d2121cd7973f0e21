/*
 * Login screen that offers third-party sign-in through ShareSDK and a link to code login. Most
 * routes first require the terms checkbox. Each social button authorizes with a ShareSDK platform
 * and reads the platform user id. It hands that id, on the UI thread, to doPlatLogin. doPlatLogin
 * asks OpenInstall for install-time invite data, then posts the id, invite code, agent id and
 * device uuid to the server. The reply either completes login or opens the profile-completion
 * screen. Each onResume also makes sure the shared live settings hold an effect list built from
 * the bundled effect.json, with each effect file copied into the cache directory.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ConvertUtils;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.UserRuleDialog;
import com.melnodex.peiwan.json.JsonRequestUserBase;
import com.melnodex.peiwan.live.bean.EffectItemBean;
import com.melnodex.peiwan.manage.LiveSettingData;
import com.melnodex.peiwan.modle.CuckooOpenInstallModel;
import com.melnodex.peiwan.modle.LiveSettingModel;
import com.melnodex.peiwan.ui.common.LoginUtils;
import com.melnodex.peiwan.utils.Utils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.interfaces.JsonCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class BogoVoiceLoginActivity extends BaseActivity {
    /**
     * Social login buttons. initView only ever makes them visible, so any button whose config flag
     * is off keeps the visibility set in the layout.
     */
    @BindView(R.id.click_wx)
    ImageView click_wx;
    @BindView(R.id.click_qq)
    ImageView click_qq;
    /**
     * Terms-agreement checkbox. onClick checks it for WeChat, QQ and code login. The
     * click_facebook case and clickWB do not read it.
     */
    @BindView(R.id.rules_check_box)
    CheckBox rulesCheckBox;
    @BindView(R.id.click_wb)
    ImageView click_wb;
    @BindView(R.id.click_facebook)
    ImageView click_facebook;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bogo_voice_login;
    }

    @Override
    protected void onUserLeaveChatRoom(String extendedData) {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    /**
     * Makes the status bar translucent with dark icons. It then shows each button whose flag in
     * the cached server config equals exactly 1; 0 or any other value leaves the button as the
     * layout defines it.
     */
    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(BogoVoiceLoginActivity.this);
        QMUIStatusBarHelper.setStatusBarLightMode(BogoVoiceLoginActivity.this);
        ConfigModel mConfigModel = ConfigModel.getInitData();
        if (mConfigModel.getOpen_login_qq() == 1) {
            click_qq.setVisibility(View.VISIBLE);
        }
        if (mConfigModel.getOpen_login_wx() == 1) {
            click_wx.setVisibility(View.VISIBLE);
        }
        if (mConfigModel.getOpen_login_facebook() == 1) {
            click_wb.setVisibility(View.VISIBLE);
        }

    }


    public void login() {
        PerfectRegisterInfoNewActivity.start(this);
    }

    /**
     * Supplies this activity as the context for the request callback and the intent built in
     * doPlatLogin.
     */
    @Override
    protected Context getNowContext() {
        return this;
    }


    /**
     * Handles clicks routed here by the generated view binding; click_wb is bound to clickWB
     * instead. When the box is unchecked, the gated cases show the rules dialog and stop. The user
     * must tap the button again after agreeing. The two policy links open web pages whose URLs
     * come from the cached config's H5 settings.
     */
    @Override
    @OnClick({R.id.click_facebook, R.id.click_qq, R.id.click_wx, R.id.code_login_tv, R.id.terms_of_service, R.id.private_of_service})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_facebook:
                clickFaceBook();
                break;
            case R.id.click_wx:
                if (rulesCheckBox.isChecked()) {
                    clickWeChat();
                } else {
                    showRulesDialog();
                }
                break;
            case R.id.click_qq:
                if (rulesCheckBox.isChecked()) {
                    clickQQ();
                } else {
                    showRulesDialog();
                }
                break;
            case R.id.code_login_tv:
                if (rulesCheckBox.isChecked()) {
                    Intent intent = new Intent(BogoVoiceLoginActivity.this, BogoVoiceCodeLoginActivity.class);
                    startActivity(intent);
                } else {
                    showRulesDialog();
                }
                break;
            case R.id.terms_of_service:
                WebViewActivity.openH5Activity(BogoVoiceLoginActivity.this, false, getString(R.string.terms_of_service), ConfigModel.getInitData().getApp_h5().getUser_clause_url());
                break;
            case R.id.private_of_service:
                WebViewActivity.openH5Activity(BogoVoiceLoginActivity.this, false, getString(R.string.private_of_service), ConfigModel.getInitData().getApp_h5().getPrivate_clause_url());
                break;
            default:
                break;
        }

    }

    /**
     * Agreeing in the dialog only ticks the checkbox. It does not resume the login attempt that
     * opened the dialog.
     */
    private void showRulesDialog() {
        UserRuleDialog ruleDialog = new UserRuleDialog(BogoVoiceLoginActivity.this);
        ruleDialog.showCenter();
        ruleDialog.setRulesClickListener(new UserRuleDialog.RulesClickListener() {
            @Override
            public void onAgreeCliclListener() {
                rulesCheckBox.setChecked(true);
            }
        });
    }

    /**
     * Shows a loading dialog, then starts ShareSDK authorization for WeChat. One of the listener's
     * three callbacks clears the dialog.
     */
    public void clickWeChat() {
        showLoadingDialog("");
        final Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        plat.showUser(null);
        plat.SSOSetting(false);  //设置false表示使用SSO授权方式
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The dialog is hidden on every completion, before the action code is checked. For
                // code 8, doPlatLogin shows its own dialog again.
                hideLoadingDialog();
                // Only action code 8 leads to a login. The user id is read from the platform's
                // stored data. runOnUiThread keeps the dialog and request work on the main thread,
                // whatever thread the callback arrives on.
                if (i == 8) {
                    final PlatformDb platDB = platform.getDb(); //获取数平台数据DB
                    final String userID = platDB.getUserId();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            doPlatLogin(userID);
                        }
                    });

                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Shows the throwable's text after a "login error" prefix, then clears the dialog.
                ToastUtils.showShort("登录错误：" + throwable.toString());
                hideLoadingDialog();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // Shows a "third-party login cancelled" message and clears the dialog.
                ToastUtils.showShort("第三方登陆被取消");
                hideLoadingDialog();
            }
        });
        plat.removeAccount(true);
    }
    /**
     * Runs the same authorization flow as clickQQ, against the same ShareSDK platform. It is
     * reached from the click_facebook button, which onClick does not gate on the checkbox.
     */
    public void clickFaceBook() {
        showLoadingDialog("");

        final Platform plat = ShareSDK.getPlatform(QQ.NAME);
        plat.showUser(null);
        plat.SSOSetting(false);  //设置false表示使用SSO授权方式
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // For action code 8 the user id is passed to doPlatLogin. doPlatLogin's request
                // callbacks are what hide the loading dialog on this path.
                if (i == 8) {
                    final PlatformDb platDB = platform.getDb(); //获取数平台数据DB
                    final String userID = platDB.getUserId();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            doPlatLogin(userID);
                        }
                    });

                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("登录错误：" + throwable.toString());
                hideLoadingDialog();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("第三方登陆被取消");
                hideLoadingDialog();
            }
        });
        plat.removeAccount(true);
    }
    /**
     * Starts QQ authorization with a loading dialog up. After a completion with code 8, it
     * continues into doPlatLogin like clickWeChat does.
     */
    public void clickQQ() {
        showLoadingDialog("");

        final Platform plat = ShareSDK.getPlatform(QQ.NAME);
        plat.showUser(null);
        plat.SSOSetting(false);  //设置false表示使用SSO授权方式
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (i == 8) {
                    final PlatformDb platDB = platform.getDb(); //获取数平台数据DB
                    final String userID = platDB.getUserId();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            doPlatLogin(userID);
                        }
                    });

                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("登录错误：" + throwable.toString());
                hideLoadingDialog();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("第三方登陆被取消");
                hideLoadingDialog();
            }
        });
        plat.removeAccount(true);
    }

    /**
     * Wired straight to click_wb by the view binding, so it skips onClick and its terms check. It
     * authorizes with Sina Weibo.
     */
    @OnClick(R.id.click_wb)
    public void clickWB() {
        showLoadingDialog("");
        final Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);
        plat.showUser(null);
        plat.SSOSetting(false);  //设置false表示使用SSO授权方式
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (i == 8) {
                    final PlatformDb platDB = platform.getDb(); //获取数平台数据DB
                    final String userID = platDB.getUserId();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            doPlatLogin(userID);
                        }
                    });

                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("登录错误：" + throwable.toString());
                hideLoadingDialog();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("第三方登陆被取消");
                hideLoadingDialog();
            }
        });
        plat.removeAccount(true);
    }

    /**
     * Logs in with a platform user id. The server call is made inside OpenInstall's install
     * callback, so any invite code and agent id stored with the install go along with the request.
     * When there is no install data, both are sent as empty strings.
     */
    private void doPlatLogin(final String openid) {
        showLoadingDialog(getString(R.string.loading_login));
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                appData.getChannel();
                String bindData = appData.getData();
                String recommendCode = "";
                String agentId = "";
                // The install data is JSON. For example, {"invite_code":"ABC","agent":"7"} yields
                // recommendCode "ABC" and agentId "7". Empty data skips parsing and keeps both
                // values as "".
                if (!TextUtils.isEmpty(bindData)) {
                    CuckooOpenInstallModel cuckooOpenInstallModel = JSON.parseObject(bindData, CuckooOpenInstallModel.class);
                    recommendCode = cuckooOpenInstallModel.getInvite_code();
                    agentId = cuckooOpenInstallModel.getAgent();
                }

                // uuid is the value set in initData.
                Api.doPlatAuthLogin(openid, recommendCode, agentId, uuid,
                        new JsonCallback() {
                            @Override
                            public Context getContextToJson() {
                                return getNowContext();
                            }

                            @Override
                            public void onSuccess(String result, Call call, Response response) {
                                JsonRequestUserBase JsonRequestUserBase = com.melnodex.peiwan.json.JsonRequestUserBase
                                        .getJsonObj(result);
                                // Only code 1 moves forward. A complete profile goes through
                                // LoginUtils, which hides the dialog in its finish callback.
                                // Otherwise the returned user data is passed to the completion
                                // screen as USER_LOGIN_INFO. This screen then finishes, so Back
                                // does not return here.
                                if (JsonRequestUserBase.getCode() == 1) {
                                    //账号已存在,直接登录进首页
                                    if (JsonRequestUserBase.getData().getIs_reg_perfect() == 1) {
                                        LoginUtils.doLogin(BogoVoiceLoginActivity.this, true, JsonRequestUserBase.getData(), new LoginUtils.LoginCallback() {
                                            @Override
                                            public void onLoginFinish() {
                                                hideLoadingDialog();
                                            }
                                        });
                                    } else {
                                        //账号没有完善,进行完善操作
                                        hideLoadingDialog();
                                        Intent mIntent = new Intent(getNowContext(), PerfectRegisterInfoNewActivity.class);
                                        mIntent.putExtra("USER_LOGIN_INFO", JsonRequestUserBase.getData());
                                        startActivity(mIntent);
                                        finish();
                                    }

                                } else {
                                    hideLoadingDialog();
                                }
                                // The server message is shown for every response, including after
                                // a successful login or after finish().
                                showToastMsg(JsonRequestUserBase.getMsg());
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                hideLoadingDialog();
                            }

                        });
                Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
            }
        });

    }


    /**
     * Runs on every resume. It sets the "voice" preference new_welfare to 0 and loads the shared
     * live settings, using a new model if none exist. The effect list is rebuilt only when it is
     * empty, so the asset copy does not repeat once a list is saved.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SPUtils.getInstance("voice").put("new_welfare", 0);
        liveSettingModel = LiveSettingData.getInstance().getLiveSettingData();
        if (liveSettingModel == null) {
            liveSettingModel = new LiveSettingModel();
        }
        if (liveSettingModel.getEffectList().isEmpty()){
            addEffectList(this);
        }
    }

    /**
     * Shared by onResume and addEffectList. addEffectList writes into it, so onResume must assign
     * it first.
     */
    private LiveSettingModel liveSettingModel;

    /**
     * Device id from Utils.getUniquePsuedoID. It is assigned in initData and read by each platform
     * login request.
     */
    private String uuid;

    @Override
    protected void initData() {
        uuid = Utils.getUniquePsuedoID();
    }

    /**
     * Parses the bundled effect.json into effect entries and copies each entry's file from assets
     * into the cache directory. An entry gets its cache path only when its copy succeeds. Entries
     * whose copy fails are still kept, just without a path. A null context or an IOException while
     * opening the asset leaves the list empty. That empty list is still saved, so the next
     * onResume tries again.
     */
    private void addEffectList(Context context) {

        ArrayList<EffectItemBean> items = new ArrayList<>();

        if (context != null) {
            try {
                //把数据写进Cache文件夹
                for (EffectItemBean bean : JSON.parseArray(ConvertUtils.toString(context.getAssets().open("effect.json")), EffectItemBean.class)) {
                    if (copyAssetAndWrite(context, bean.getFileName())) {
                        bean.setFilePath(getFilePath(context, bean.getFileName()));
                    }
                    items.add(bean);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Stores the list on the model and publishes it through LiveSettingData.
        liveSettingModel.setEffectList(items);
        LiveSettingData.refreshUserConfig(liveSettingModel);
    }

    /**
     * Returns true when the cache copy of fileName is ready to use. An existing file longer than
     * 10 bytes counts as already copied and is left alone. A missing file is created and filled.
     * An existing file of 10 bytes or less is rewritten from the asset. Returns false when the
     * file cannot be created or any IO step throws. For example, a missing asset leaves an empty
     * file, which is 0 bytes, so the next call retries the copy.
     */
    private static boolean copyAssetAndWrite(Context context, String fileName) {

        try {
            File cacheDir = context.getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File outFile = new File(cacheDir, fileName);
            if (!outFile.exists()) {
                if(!outFile.createNewFile()){
                    return false;
                }
            }else {
                //如果文件大于10字节，则直接返回，不需要进行文件的写入了。
                if (outFile.length()>10) return true;
            }
            // Try-with-resources closes both streams even when the copy fails. Opening the output
            // stream truncates any short leftover file before the 1 KB chunked copy.
            try (InputStream is = context.getAssets().open(fileName);
                 FileOutputStream fos = new FileOutputStream(outFile)) {
                byte[] buffer = new byte[1024];
                int byteCount;
                while ((byteCount = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Builds the same cache path that copyAssetAndWrite writes to. It does not check whether the
     * file exists.
     */
    private static String getFilePath(Context context, String fileName) {
        return new File(context.getCacheDir(), fileName).getPath();
    }
}
