/*
 * Runs the app's Api calls against a local PeiwanServer, with a new server started before each
 * test and stopped after it. The static helper call passes a StringCallback into one request and
 * keeps idling the main looper until the reply text or the exception arrives; upload does the same
 * for an object-storage upload. The tests cover loading and saving the config, its failure when
 * the server is down, the SMS code login, the avatar upload, the registration details, and
 * rejection of a token the server never issued.
 */
package com.http.okhttp.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.http.okhttp.OkGoApplication;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.RequestConfig;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.qiniu.CuckooQiniuFileUploadUtils;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.json.JsonRequestConfig;
import com.melnodex.peiwan.json.JsonRequestPerfectRegisterInfo;
import com.melnodex.peiwan.json.JsonRequestUserBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Response;
import stubs.server.PeiwanServer;

/** Api's calls against the backend stand-in, as the app's screens make them. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        // The base URLs for both the API and uploads are set before init, so every request in
        // these tests goes to this server.
        server = new PeiwanServer(0).start();
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        OkGoApplication.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        // Stops the server after each test, so the next test starts a fresh server with its own
        // state.
        server.stop();
    }

    /** Runs one call and the main looper until its answer: the reply's text, or the error. */
    static Object call(Consumer<StringCallback> request) throws InterruptedException {
        // A one-element array, because the anonymous callback can only write to effectively final
        // locals; it ends up holding either the reply String or the Exception.
        Object[] result = new Object[1];
        request.accept(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                result[0] = s;
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                result[0] = e;
            }
        });
        // Callbacks arrive on the main looper, which Robolectric runs only when idled; the loop
        // gives up after 1000 rounds of about 10 ms each and then returns null.
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result[0];
    }

    /**
     * Uploads one file into IMG_DIR and returns the URL list handed to the callback; if no
     * callback arrives within the wait, result.get(0) throws.
     */
    static List<String> upload(File file) throws InterruptedException {
        List<List<String>> result = new ArrayList<>();
        new CuckooQiniuFileUploadUtils().uploadFile(LiveConstant.IMG_DIR, Collections.singletonList(file), result::add);
        for (int i = 0; i < 1000 && result.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get(0);
    }

    @Test
    public void configLoadsAndFailsWhenTheServerIsDown() throws Exception {
        // The config reply text is parsed, and code 1 marks success.
        JsonRequestConfig config = JsonRequestConfig.getJsonObj((String) call(cb -> Api.getConfigData("", "", cb)));
        assertEquals(1, config.getCode());
        ConfigModel.saveInitData(config.getData());
        assertEquals("3", ConfigModel.getInitData().getOpen_app_time());
        // The saved config's H5 links are built on the server's own base URL, so they change with
        // the port each run.
        assertEquals(server.baseUrl() + "/h5/splash", RequestConfig.getConfigObj().getSplashUrl());
        assertEquals(server.baseUrl() + "/h5/user_clause", ConfigModel.getInitData().getApp_h5().getUser_clause_url());

        // Once the server is stopped, call returns the exception from onError, which here is a
        // ConnectException.
        server.stop();
        assertEquals(java.net.ConnectException.class, call(cb -> Api.getConfigData("", "", cb)).getClass());
    }

    /** The SMS code login: only the code sent logs in; a new account then gives its details. */
    @Test
    public void codeLoginThenRegistrationInfo() throws Exception {
        call(cb -> Api.doSendCode("13800000000", cb));
        // Code "x" was never sent, so the login is refused with code 0.
        JsonRequestBase wrong = JsonRequestBase.getJsonObj((String) call(cb -> Api.doCodeLogin("13800000000", "x", cb)), JsonRequestBase.class);
        assertEquals(0, wrong.getCode());

        // codeFor reads the code the server generated for this number.
        String code = server.codeFor("13800000000");
        JsonRequestUserBase login = JsonRequestUserBase.getJsonObj((String) call(cb -> Api.doCodeLogin("13800000000", code, cb)));
        assertEquals(1, login.getCode());
        UserModel user = login.getData();
        // is_reg_perfect 0 marks an account without registration details, which is why
        // doRequestPerfectInfo follows.
        assertEquals(0, user.getIs_reg_perfect());
        assertNotNull(user.getToken());

        // the avatar goes to object storage first, with the new user's login
        SaveData.loginSuccess(user);
        // A three-byte temp file serves as the avatar, so the download below can compare its exact
        // bytes.
        File avatar = File.createTempFile("avatar", ".png");
        Files.write(avatar.toPath(), new byte[]{1, 2, 3});
        List<String> urls = upload(avatar);
        assertEquals(1, urls.size());
        // The returned URL must serve back the same three bytes that were uploaded.
        try (InputStream in = new URL(urls.get(0)).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }

        // Sends the nickname, the value 1, the uploaded avatar URL and the birthday; the reply
        // must echo the nickname and avatar.
        JsonRequestPerfectRegisterInfo info = JsonRequestPerfectRegisterInfo.getJsonObj((String) call(cb -> Api.doRequestPerfectInfo(user.getId(), user.getToken(), "小明", 1, urls.get(0), "2000-01-01", cb)), JsonRequestPerfectRegisterInfo.class);
        assertEquals(1, info.getCode());
        assertEquals("小明", info.getData().getUser_nickname());
        assertEquals(urls.get(0), info.getData().getAvatar());

        // A token the server never issued is answered with code 10001 instead of user data.
        JsonRequestBase stale = JsonRequestBase.getJsonObj((String) call(cb -> Api.getUserDataByMe(user.getId(), "old", cb)), JsonRequestBase.class);
        assertEquals(10001, stale.getCode());
    }
}
