package com.melnodex.peiwan;

import static com.melnodex.peiwan.MineTest.loginAs;
import static com.melnodex.peiwan.StartTest.waitFor;
import static com.melnodex.peiwan.LoginTest.logOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.ixnenor.common.utils.VideoLineCommon;
import com.melnodex.peiwan.oto.activity.VoiceLineActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.utils.RestartUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import stubs.server.PeiwanServer;

/** The rule that a user in a call is busy: a second caller is told so and no call screen opens (its own class: ARouter keeps the first test's Application). */
@RunWith(RobolectricTestRunner.class)
public class CallBusyTest {
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2); // as SplashActivity leaves it
    }

    @After
    public void stop() {
        SaveData.getInstance().clearData(); // the login outlives the test in SaveData's static instance
        server.stop();
    }

    @Test
    public void callingAUserInACallIsRefusedAsBusy() throws Exception {
        loginAs(server, "13800000071");
        String callee = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000072");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FragmentActivity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(app, MainActivityNewActivity.class).putExtra("currentItem", 3)).setup().get();
        VideoLineCommon.callVoice(main, callee);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Robolectric.buildActivity(VoiceLineActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitFor(() -> server.callOf(callee) != null);
        Object channel = server.callOf(callee).get("channel_id");

        // a third user calls the same callee while it rings
        loginAs(server, "13800000073");
        VideoLineCommon.callVoice(main, callee);
        waitFor(() -> ShadowToast.getLatestToast() != null); // utilcode's ToastUtils shows its text in a view of its own
        assertEquals("对方正在通话中", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertEquals(channel, server.callOf(callee).get("channel_id"));
    }
}
