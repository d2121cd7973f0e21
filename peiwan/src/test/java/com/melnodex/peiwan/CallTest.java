/*
 * Drives a voice call through the app against a PeiwanServer started for each test. Two phone
 * numbers log in one after the other so the test learns both user ids, and the second stays logged
 * in as the caller. The caller then starts a call from the main screen, and the test checks the
 * server's call record and the IM message sent to the callee, matching them through the channel
 * id. Clicking hang up must then remove the record under either id, leave a type 94 message as the
 * callee's last one, and finish the call screen.
 */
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
import com.melnodex.peiwan.msg.CustomRequest1v1Chat;
import com.melnodex.peiwan.oto.activity.VoiceLineActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.utils.RestartUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubs.server.PeiwanServer;

/** One user rings another for a voice call; the server records it, the callee's IM gets the ring, hanging up ends it. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * A fresh server for each test, created in start and stopped in stop.
     */
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        // Both URLs are static and every app request reads them, so they must point at this run's
        // server before the first loginAs.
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
    public void voiceCallRingsTheCalleeAndHangingUpEndsIt() throws Exception {
        // The callee logs in only so the test learns their id; logOut clears that login before the
        // caller's login replaces it in SaveData.
        loginAs(server, "13800000051");
        String callee = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000052");
        String caller = SaveData.getInstance().getId();
        Application app = RuntimeEnvironment.getApplication();
        // The microphone permission is granted on the shadow application so that it is already
        // held when the call starts.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // the caller starts a voice call (as the private chat's call button does); the call screen opens and rings
        FragmentActivity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(app, MainActivityNewActivity.class).putExtra("currentItem", 3)).setup().get();
        VideoLineCommon.callVoice(main, callee);
        // Peeking only checks that a start was recorded; getNextStartedActivity then takes it off
        // the queue, so a later peek sees only newer starts.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceLineActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started activities without running them, so the test builds the call
        // screen from the recorded intent and takes it through setup.
        VoiceLineActivity call = Robolectric.buildActivity(VoiceLineActivity.class, intent).setup().get();
        // The record shows up asynchronously; it is keyed by the callee's id.
        waitFor(() -> server.callOf(callee) != null);
        Map<String, Object> recorded = server.callOf(callee);
        assertEquals(caller, recorded.get("from"));
        assertEquals("ringing", recorded.get("status"));
        TIMConversation toCallee = TIMManager.getInstance().getConversation(TIMConversationType.C2C, callee);
        waitFor(() -> toCallee.getLastMsg() != null);
        CustomRequest1v1Chat ring = (CustomRequest1v1Chat) new TIMMsgModel(toCallee.getLastMsg()).getCustomMsg();
        assertEquals(93, ring.getType());
        // The IM ring and the server record must name the same channel.
        assertEquals(recorded.get("channel_id"), ring.getCallInfo().getChannel_id());

        // the caller hangs up while it rings: the server ends the call, the callee is told, the screen closes
        call.findViewById(R.id.hang_up).performClick();
        // The screen finishes only after the asynchronous hang-up completes, hence the wait.
        waitFor(call::isFinishing);
        assertNull(server.callOf(callee));
        assertNull(server.callOf(caller));
        // toCallee is the same conversation as before, and its last message now has type 94
        // instead of the ring's type.
        assertEquals(94, new TIMMsgModel(toCallee.getLastMsg()).getCustomMsgType());
        assertTrue(call.isFinishing());
    }
}
