/*
 * Exercises the random-match search on the call screen. The search helper opens the main screen,
 * starts the filter dialog and builds the VoiceLineActivity its OK button starts. In the first
 * test a second user has logged in once, so advancing the clock a second at a time lets the search
 * ring them: the server records a call from the caller, and an IM message of a set custom type
 * reaches them. In the second test the only user searches alone until the match-failed dialog
 * appears, and confirming it closes the screen.
 */
package com.melnodex.peiwan;

import static com.melnodex.peiwan.MineTest.loginAs;
import static com.melnodex.peiwan.StartTest.waitFor;
import static com.melnodex.peiwan.LoginTest.logOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.modle.custommsg.TIMMsgModel;
import com.melnodex.peiwan.oto.activity.VoiceLineActivity;
import com.melnodex.peiwan.oto.dialog.MatchFailedDialog;
import com.melnodex.peiwan.oto.dialog.Random1v1FilterDialog;
import com.melnodex.peiwan.ui.BogoVoiceLoginActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.PeiwanServer;

/** Random matching: from the filter dialog the call screen searches, is matched with another user and rings them. */
@RunWith(RobolectricTestRunner.class)
public class CallRandomTest {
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
    public void randomMatchRingsTheMatchedUser() throws Exception {
        Robolectric.buildActivity(BogoVoiceLoginActivity.class).setup(); // the login screen keeps the device settings the filter is saved with
        // The other user logs in only so the server knows them and the test has their id; then the
        // caller logs in.
        loginAs(server, "13800000091");
        String other = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000092");
        String caller = SaveData.getInstance().getId();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        assertEquals(0, search(app).getIntent().getIntExtra(VoiceLineActivity.START_TYPE, -1));

        // the search asks every ten seconds; the other user is matched and rung
        waitFor(() -> {
            // idleFor moves the main looper's clock, so the timed search runs without real
            // waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return server.callOf(other) != null;
        });
        assertEquals(caller, server.callOf(other).get("from"));
        // The caller's C2C conversation with the matched user, read from the IM SDK's manager.
        TIMConversation toOther = TIMManager.getInstance().getConversation(TIMConversationType.C2C, other);
        // Awaited on its own, since the call being on the server does not show the message has
        // been sent yet.
        waitFor(() -> toOther.getLastMsg() != null);
        assertEquals(93, new TIMMsgModel(toOther.getLastMsg()).getCustomMsgType());
    }

    /** The random tab's filter started: the search screen it opens. */
    private static VoiceLineActivity search(Application app) {
        FragmentActivity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(app, MainActivityNewActivity.class).putExtra("currentItem", 3)).setup().get();
        // The filter dialog is built and shown directly on the main screen instead of through a
        // tab's button.
        Random1v1FilterDialog filter = new Random1v1FilterDialog(main);
        filter.showBottom();
        // OK starts the call screen; the next started Intent is taken from the shadow application
        // and built into the search screen this helper returns.
        filter.findViewById(R.id.btn_ok).performClick();
        return Robolectric.buildActivity(VoiceLineActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** With no one else to match, the search gives up after its 60 s and says so; 确定 closes the call screen. */
    @Test
    public void aSearchWithNoOneSaysSo() throws Exception {
        // As in the first test, the login screen is set up first for the device settings the
        // filter is saved with.
        Robolectric.buildActivity(BogoVoiceLoginActivity.class).setup();
        loginAs(server, "13800000093");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceLineActivity search = search(app);

        // Advancing one second per pass lets the 60 s search run out without real time passing.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ShadowDialog.getLatestDialog() instanceof MatchFailedDialog;
        });
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // RoomTest.views gathers the dialog's TextViews; one of them must carry the no-match
        // message.
        assertTrue(RoomTest.views(card, TextView.class).stream().anyMatch(t -> "暂时没有匹配到合适的人，请稍后再试".contentEquals(t.getText())));
        // Every TextView reading 确定 is touched, and the screen must be finishing right after, with
        // no looper idling between.
        for (TextView t : RoomTest.views(card, TextView.class)) if ("确定".contentEquals(t.getText())) RoomTest.touch(t);
        assertTrue(search.isFinishing());
    }
}
