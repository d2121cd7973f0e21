package com.http.okhttp.api;

import com.http.okhttp.base.AppConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

/**
 * The server's calls: each posts its fields to MAIN_URL/mapi/public/index.php/api/&lt;path&gt;
 * (with OkGo's common params) and hands the reply {code, msg, data} to the callback as text.
 */
public class Api {

    private static String url(String path) {
        return AppConfig.MAIN_URL + "/mapi/public/index.php/api" + path;
    }

    /** The app's settings (splash, open time, login platforms, agora key, h5 links). */
    public static void getConfigData(String uid, String token, StringCallback callback) {
        OkGo.post(url("/config_api/index"))
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /** Sends a login code by SMS to mobile. */
    public static void doSendCode(String mobile, StringCallback callback) {
        OkGo.post(url("/login_api/send_code"))
                .params("mobile", mobile)
                .execute(callback);
    }

    /** Logs in (registering a new number) with the code sent to mobile. */
    public static void doCodeLogin(String mobile, String code, StringCallback callback) {
        OkGo.post(url("/login_api/do_login"))
                .params("mobile", mobile)
                .params("code", code)
                .execute(callback);
    }

    /** Logs in (registering a new account) with a third-party platform's openid. */
    public static void doPlatAuthLogin(String openid, String recommendCode, String agentId, String uuid, StringCallback callback) {
        OkGo.post(url("/login_api/auth_login"))
                .params("openid", openid)
                .params("invite_code", recommendCode)
                .params("agent", agentId)
                .params("uuid", uuid)
                .execute(callback);
    }

    /** Completes a new account: nickname, sex (1 man, 2 woman), avatar, birthday. */
    public static void doRequestPerfectInfo(String uid, String token, String userNickname, int sex, String avatar, String birthday, StringCallback callback) {
        OkGo.post(url("/user_api/perfect_info"))
                .params("uid", uid)
                .params("token", token)
                .params("user_nickname", userNickname)
                .params("sex", sex)
                .params("avatar", avatar)
                .params("birthday", birthday)
                .execute(callback);
    }

    /** The logged-in user's own data. */
    public static void getUserDataByMe(String uid, String token, StringCallback callback) {
        OkGo.post(url("/user_api/get_user_info"))
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }
}
