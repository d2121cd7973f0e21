/*
 * Runs the app's login screens under Robolectric against a PeiwanServer created with port 0 before
 * each test and stopped after it, with AppConfig's main and upload addresses set to its base URL.
 * The static helpers click, tap, next and open give the step pattern that other tests reuse too: a
 * view is clicked, the main looper is drained, the activity that was started is awaited through
 * the shadow and then built and set up. One test walks SMS code login from the rules box through a
 * wrong code to the main screen; the other checks that login waits for the rules and that the
 * terms page opens in the web screen.
 */
package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnodex.peiwan.dialog.UserRuleDialog;
import com.melnodex.peiwan.ui.BogoVoiceCodeLoginActivity;
import com.melnodex.peiwan.ui.BogoVoiceLoginActivity;
import com.melnodex.peiwan.ui.BogoVoiceLoginSendCodeActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.PerfectRegisterInfoNewActivity;
import com.melnodex.peiwan.ui.WebViewActivity;
import com.melnodex.peiwan.ui.common.LoginUtils;
import com.melnodex.peiwan.utils.RestartUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubs.server.PeiwanServer;

/** A new user logs in with an SMS code, completes the registration info and reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A fresh stub backend for each test, created in start and stopped in stop.
     */
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        // Set before any activity is built, so the screens' requests and uploads reach the stub;
        // the avatar check at the end depends on UPLOAD_URL matching baseUrl.
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2); // as SplashActivity leaves it
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A tap, then the main looper runs (ButterKnife takes one click per frame). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Draining the main looper runs the work the click posted, so the caller's next check sees
        // its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap where a finger can make it: the view is laid out with a size first. */
    static void tap(android.view.View view) throws InterruptedException {
        // Waits until a layout pass gives the view a height; the assert then fails the test if it
        // still has no size.
        waitFor(() -> view.getHeight() > 0);
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity from) throws InterruptedException {
        // Peeks while waiting so the intent stays queued; getNextStartedActivity then removes it,
        // so a later call sees the one after it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails before building if a different screen was started; setup drives the activity
        // through its lifecycle to resumed.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen from opens next, checked to be of type and started. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        return open(type, next(from));
    }

    /** Logs out as the app does, dropping the login screen it starts. */
    static void logOut() {
        // The loop after the logout removes every intent the application started, so a later
        // next() doesn't return the login screen.
        LoginUtils.doLoginOut(RuntimeEnvironment.getApplication());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    @Test
    public void newUserLogsInWithTheSmsCode() throws Exception {
        // Built bare here, while the other test opens it with the intent from
        // StartTest.skipSplash.
        BogoVoiceLoginActivity login = Robolectric.buildActivity(BogoVoiceLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.rules_check_box)).setChecked(true);
        // The box is ticked first, so this tap starts the code screen instead of showing the rules
        // dialog.
        tap(login.findViewById(R.id.code_login_tv));
        BogoVoiceCodeLoginActivity phone = open(BogoVoiceCodeLoginActivity.class, next(login));
        ((EditText) phone.findViewById(R.id.et_mobile)).setText("13800000000");
        click(phone, R.id.btn_submit);

        BogoVoiceLoginSendCodeActivity code = open(BogoVoiceLoginSendCodeActivity.class, next(phone));
        // The toast confirms the code request was answered before a code is typed.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) code.findViewById(R.id.code_et)).setText("000000".equals(server.codeFor("13800000000")) ? "111111" : "000000");
        // The code typed above always differs from the server's: 111111 if the server's is 000000,
        // otherwise 000000, so this login must fail.
        click(code, R.id.code_login_btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) code.findViewById(R.id.code_et)).setText(server.codeFor("13800000000"));
        // Now the server's own code, which moves on to the registration info screen.
        click(code, R.id.code_login_btn);

        PerfectRegisterInfoNewActivity info = open(PerfectRegisterInfoNewActivity.class, next(code));
        ((EditText) info.findViewById(R.id.et_name)).setText("小明");
        click(info, R.id.man_uslv);
        click(info, R.id.et_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2000, 0, 1 is 1 January 2000.
        date.updateDate(2000, 0, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The tap starts the picture picker; its intent is taken and answered below instead of
        // running the picker.
        tap(info.findViewById(R.id.iv_avatar));
        File avatar = File.createTempFile("avatar", ".png");
        Files.write(avatar.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(avatar.getPath());
        // Returns RESULT_OK with one LocalMedia whose path is the temp file, as the picker would.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        click(info, R.id.btn_submit);

        // After submit the main screen is started and the saved user holds the name typed above.
        assertEquals(MainActivityNewActivity.class.getName(), next(info).getComponent().getClassName());
        assertTrue(SaveData.getInstance().isIsLogin());
        assertEquals("小明", SaveData.getInstance().getUserInfo().getUser_nickname());
        // the upload's key names the new user
        assertTrue(SaveData.getInstance().getUserInfo().getAvatar().startsWith(server.baseUrl() + "/files/img/" + SaveData.getInstance().getId() + "_"));
    }

    /** Before the rules box is ticked a login asks for the rules; the terms open at the config's address in the web screen, which loads that page. */
    @Test
    public void loginWaitsForTheRulesAndTermsOpenInTheWebScreen() throws Exception {
        BogoVoiceLoginActivity login = open(BogoVoiceLoginActivity.class, StartTest.skipSplash());
        click(login, R.id.code_login_tv);
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserRuleDialog);
        // No screen started: the rules dialog stopped the login.
        assertNull(shadowOf(login).getNextStartedActivity());
        click(login, R.id.terms_of_service);
        Intent web = next(login);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The address comes from the stub's base URL plus the terms path.
        assertEquals(server.baseUrl() + "/h5/user_clause", web.getStringExtra(WebViewActivity.URL));
        WebViewActivity page = open(WebViewActivity.class, web);
        // The shadow records the URL the WebView was asked to load.
        assertEquals(server.baseUrl() + "/h5/user_clause", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The page is fetched again over plain HTTP, so its title can be checked apart from the
        // WebView.
        try (InputStream html = new URL(server.baseUrl() + "/h5/user_clause").openStream()) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("<title>用户协议</title>"));
        }
    }
}
