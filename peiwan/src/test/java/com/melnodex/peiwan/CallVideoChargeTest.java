package com.melnodex.peiwan;

import static com.melnodex.peiwan.CallChargeTest.answerAndJoin;
import static com.melnodex.peiwan.MineTest.loginAs;
import static com.melnodex.peiwan.StartTest.waitFor;
import static com.melnodex.peiwan.LoginTest.logOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.ixnenor.common.utils.VideoLineCommon;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.RechargeActivity;
import com.melnodex.peiwan.utils.RestartUtils;
import com.melnodex.peiwan.videoline.VideoLineActivity;
import com.melnodex.peiwan.videoline.VideoLineCallActivity;
import com.ixnenor.common.dialog.YouXinStyleTextDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import stubs.server.PeiwanServer;

/** A video call's minutes (CuckooVideoLineTimeBusiness, not the voice call's CallChargeEvent): the caller pays each minute; when the coins run out, recharge opens and the call ends. */
@RunWith(RobolectricTestRunner.class)
public class CallVideoChargeTest {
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
        SaveData.getInstance().clearData(); // the login outlives the test in SaveData's static instance
        server.stop();
    }

    @Test
    public void eachVideoMinuteIsChargedUntilTheCoinsRunOut() throws Exception {
        loginAs(server, "13800000101");
        String callee = SaveData.getInstance().getId();
        String calleeToken = SaveData.getInstance().getToken();
        server.callPrice(callee, 10);
        logOut();
        loginAs(server, "13800000102");
        String caller = SaveData.getInstance().getId();
        server.credit(caller, 10);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        // the caller rings, agreeing to the price per minute; the callee answers and joins
        FragmentActivity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(app, MainActivityNewActivity.class).putExtra("currentItem", 3)).setup().get();
        VideoLineCommon.callVideo(main, callee, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof YouXinStyleTextDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confim_text_tv).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<VideoLineCallActivity> ring = Robolectric.buildActivity(VideoLineCallActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        answerAndJoin(server, callee, calleeToken, caller);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        ring.pause().stop().destroy(); // the ring screen has finished
        VideoLineActivity video = Robolectric.buildActivity(VideoLineActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // the first minute is paid: 10 coins less
        TextView coins = video.findViewById(R.id.user_coin);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the call timer ticks each second
            return "0".equals(coins.getText().toString());
        });
        assertEquals("talking", server.callOf(caller).get("status"));

        // the next minute is not: recharge opens and the call is hung up
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return video.isFinishing();
        });
        assertNull(server.callOf(caller));
        assertEquals(RechargeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
