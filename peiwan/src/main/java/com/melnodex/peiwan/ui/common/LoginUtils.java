package com.melnodex.peiwan.ui.common;

import android.content.Context;
import android.content.Intent;

import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.melnodex.peiwan.ui.BogoVoiceLoginActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;

/**
 * Logging in and out: the login is saved, the IM session opened with the user's signature, and the
 * main screen (or, after logging out, the login screen) replaces every open screen.
 */
public class LoginUtils {

    public interface LoginCallback {
        void onLoginFinish();
    }

    /** goMain: open the main screen once logged in. */
    public static void doLogin(Context context, boolean goMain, UserModel userModel, LoginCallback callback) {
        SaveData.loginSuccess(userModel);
        TIMManager.getInstance().login(userModel.getId(), userModel.getUser_sign(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                finish(context, goMain, callback);
            }

            @Override
            public void onSuccess() {
                doJoinGroupBig();
                finish(context, goMain, callback);
            }
        });
    }

    private static void finish(Context context, boolean goMain, LoginCallback callback) {
        if (callback != null) callback.onLoginFinish();
        if (goMain) {
            context.startActivity(new Intent(context, MainActivityNewActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    public static void doLoginOut(Context context) {
        SaveData.getInstance().clearData();
        TIMManager.getInstance().logout(null);
        context.startActivity(new Intent(context, BogoVoiceLoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** Joins the app-wide broadcast group of the config (the all-rooms gift banner). */
    public static void doJoinGroupBig() {
        ConfigModel config = ConfigModel.getInitData();
        if (config == null || config.getGroup_id() == null) return;
        TIMGroupManager.getInstance().applyJoinGroup(config.getGroup_id(), "", null);
    }
}
