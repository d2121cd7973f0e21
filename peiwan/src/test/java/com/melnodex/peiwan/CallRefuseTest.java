package com.melnodex.peiwan;

import static com.melnodex.peiwan.MineTest.loginAs;
import static com.melnodex.peiwan.StartTest.waitFor;
import static com.melnodex.peiwan.LoginTest.logOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.ixnenor.common.utils.VideoLineCommon;
import com.melnodex.peiwan.modle.custommsg.TIMMsgModel;
import com.melnodex.peiwan.oto.activity.VoiceCallWaitActivity;
import com.melnodex.peiwan.oto.activity.VoiceLineActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.utils.RestartUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;


import stubs.server.PeiwanServer;

/** The callee's side (its own class: ARouter keeps the first test's Application): the ring reaches the callee, who refuses it. */
@RunWith(RobolectricTestRunner.class)
public class CallRefuseTest {
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2); // as SplashActivity leaves it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the message and ring tones play
    }

    @After
    public void stop() {
        SaveData.getInstance().clearData(); // the login outlives the test in SaveData's static instance
        server.stop();
    }

    @Test
    public void calleeRefusesTheRing() throws Exception {
        loginAs(server, "13800000081");
        String callee = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000082");
        String caller = SaveData.getInstance().getId();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FragmentActivity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(app, MainActivityNewActivity.class).putExtra("currentItem", 3)).setup().get();
        VideoLineCommon.callVoice(main, callee);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Robolectric.buildActivity(VoiceLineActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitFor(() -> server.callOf(callee) != null);

        // the callee's phone: on its main screen, its IM hands it the call request and the ring screen opens
        Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(app, MainActivityNewActivity.class).putExtra("currentItem", 3)).setup();
        loginAs(server, "13800000081");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent ring = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceCallWaitActivity.class.getName(), ring.getComponent().getClassName());
        VoiceCallWaitActivity wait = Robolectric.buildActivity(VoiceCallWaitActivity.class, ring).setup().get();

        // refusing: the call ends on the server, the caller is told (a hang-up message) and the ring screen closes
        wait.findViewById(R.id.repulse_call).performClick();
        waitFor(wait::isFinishing);
        assertNull(server.callOf(callee));
        assertNull(server.callOf(caller));
        assertEquals(94, new TIMMsgModel(TIMManager.getInstance().getConversation(TIMConversationType.C2C, caller).getLastMsg()).getCustomMsgType());
        assertTrue(wait.isFinishing());
    }
}
