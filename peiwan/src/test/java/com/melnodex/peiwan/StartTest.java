package com.melnodex.peiwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.melnodex.peiwan.ui.BogoVoiceLoginActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.server.PeiwanServer;

/** The app starts from its launcher, loads the config, counts down and goes on to login or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
    }

    @After
    public void stop() {
        server.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The splash once the config is in and the countdown shows: skip, and the screen it opens. */
    static Intent skipSplash() throws InterruptedException {
        // the user allows storage and location when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView time = splash.findViewById(R.id.time_text);
        waitFor(() -> time.getText().length() > 0);
        LoginTest.tap(splash.findViewById(R.id.text_timebtn));
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void loggedOutStartGoesToLogin() throws Exception {
        assertEquals(BogoVoiceLoginActivity.class.getName(), skipSplash().getComponent().getClassName());
    }

    /** A saved login goes straight to the main screen, which opens on the tab asked for. */
    @Test
    public void loggedInStartGoesToTheMainScreen() throws Exception {
        UserModel user = new UserModel();
        user.setId("100001");
        user.setToken("t");
        SaveData.loginSuccess(user);
        assertEquals(MainActivityNewActivity.class.getName(), skipSplash().getComponent().getClassName());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivityNewActivity.class).putExtra("currentItem", 0);
        Activity main = Robolectric.buildActivity(MainActivityNewActivity.class, intent).setup().get();
        assertFalse(main.isFinishing());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
    }

    /** With the server down the config fails: a message, and skip leads nowhere. */
    @Test
    public void failedConfigStaysOnTheSplash() throws Exception {
        server.stop();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String error = splash.getString(R.string.request_service_error);
        // utilcode's ToastUtils shows its text in a view of its own
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(error, ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        splash.findViewById(R.id.text_timebtn).performClick();
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()); // skip asked again, and failed again
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** A config that failed at the start is asked for again from skip: once it comes, the countdown shows and skip goes on. */
    @Test
    public void skipAsksAgainForAConfigThatFailed() throws Exception {
        server.stop();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        server = new PeiwanServer(0).start(); // the network is back
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        LoginTest.tap(splash.findViewById(R.id.text_timebtn));
        TextView time = splash.findViewById(R.id.time_text);
        waitFor(() -> time.getText().length() > 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginTest.tap(splash.findViewById(R.id.text_timebtn));
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }
}
