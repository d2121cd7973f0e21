/*
 * Checks the video ring screen when its hang-up request fails. The caller starts a video call and
 * waits until the RTC engine shared through RtcManager is on the call's channel. The test then
 * stops the server so that the request cannot succeed, clicks the refuse button, and expects the
 * screen to finish with the engine on no channel. As in the other call tests, the second login
 * leaves the app acting as the caller.
 */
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

import androidx.fragment.app.FragmentActivity;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.ixnenor.common.utils.VideoLineCommon;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.melnodex.peiwan.utils.RestartUtils;
import com.melnodex.peiwan.videoline.VideoLineCallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.server.PeiwanServer;

/** A video call that the caller hangs up while it rings (its own class: ARouter keeps the first test's Application). */
@RunWith(RobolectricTestRunner.class)
public class CallVideoHangUpTest {
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2); // as SplashActivity leaves it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the ring tone plays
    }

    @After
    public void stop() {
        // Resets the login that SaveData's static instance keeps, so the next test starts logged
        // out.
        SaveData.getInstance().clearData();
        server.stop();
    }

    /** The hang-up request fails (the server is down): the ring screen closes and leaves the call's channel all the same. */
    @Test
    public void aHangUpThatFailsStillLeavesTheChannel() throws Exception {
        loginAs(server, "13800000083");
        String callee = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000084");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        FragmentActivity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(app, MainActivityNewActivity.class).putExtra("currentItem", 3)).setup().get();
        VideoLineCommon.callVideo(main, callee, 0);
        // The ring screen is started, not run, so it is taken from the queue and set up by hand.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent ringing = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoLineCallActivity.class.getName(), ringing.getComponent().getClassName());
        VideoLineCallActivity call = Robolectric.buildActivity(VideoLineCallActivity.class, ringing).setup().get();
        // The test expects the call's channel to be named call1; waiting here guarantees that
        // there is a joined channel to leave before the failure.
        waitFor(() -> "call1".equals(RtcManager.getRtcEngine().getChannel()));
        // Stopping the server only now lets the call set-up succeed, so that only the hang-up
        // request fails.
        server.stop();
        LoginTest.click(call, R.id.repulse_call_btn);
        waitFor(call::isFinishing);
        // A null channel shows the engine left even though the server never answered.
        assertNull(RtcManager.getRtcEngine().getChannel());
    }
}
