package com.melnodex.peiwan;

import static com.melnodex.peiwan.MineTest.loginAs;
import static com.melnodex.peiwan.StartTest.waitFor;
import static com.melnodex.peiwan.LoginTest.logOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.ixnenor.common.utils.VideoLineCommon;
import com.melnodex.peiwan.modle.UserChatData;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.melnodex.peiwan.utils.RestartUtils;
import com.melnodex.peiwan.videoline.VideoLineActivity;
import com.melnodex.peiwan.videoline.VideoLineCallActivity;
import com.melnodex.peiwan.videoline.VideoLineCallWaitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.server.PeiwanServer;

/** A video call's callee (its own class: ARouter keeps the first test's Application): the invite (IM 95) rings the video ring screen; answering opens the video call on the channel. */
@RunWith(RobolectricTestRunner.class)
public class CallVideoAnswerTest {
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2); // as SplashActivity leaves it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the ring tones play
    }

    @After
    public void stop() {
        SaveData.getInstance().clearData(); // the login outlives the test in SaveData's static instance
        server.stop();
    }

    @Test
    public void calleeGetsTheVideoRingAndAnswers() throws Exception {
        loginAs(server, "13800000091");
        String callee = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000092");
        String caller = SaveData.getInstance().getId();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        FragmentActivity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(app, MainActivityNewActivity.class).putExtra("currentItem", 3)).setup().get();
        VideoLineCommon.callVideo(main, callee, 0);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Robolectric.buildActivity(VideoLineCallActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        String channel = (String) server.callOf(callee).get("channel_id");

        // the callee's phone: its IM hands it the invite and the video ring screen opens with the caller
        loginAs(server, "13800000091");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent ring = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoLineCallWaitActivity.class.getName(), ring.getComponent().getClassName());
        assertEquals(channel, ring.getStringExtra("CHANNEL_ID"));
        VideoLineCallWaitActivity wait = Robolectric.buildActivity(VideoLineCallWaitActivity.class, ring).setup().get();

        // answering: the server has them talking, the callee joins the channel and the video call opens with the caller
        LoginTest.click(wait, R.id.accept_call_btn);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent talking = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoLineActivity.class.getName(), talking.getComponent().getClassName());
        assertEquals(caller, ((UserChatData) talking.getParcelableExtra("CALL_USER_DATA")).getUserModel().getId());
        assertEquals("talking", server.callOf(callee).get("status"));
        waitFor(() -> channel.equals(RtcManager.getRtcEngine().getChannel()));
        waitFor(wait::isFinishing);
    }
}
