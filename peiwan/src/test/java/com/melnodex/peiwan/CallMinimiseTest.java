/*
 * Checks that a voice call in progress survives leaving its screen. One app plays both sides: the
 * callee's id and token are captured before the caller logs in, the caller rings, and the callee
 * answers and joins through CallChargeTest.answerAndJoin. Once the timer has counted two seconds,
 * back closes the call screen and a tap on the floating window is simulated. The Intent that tap
 * starts must reopen the same channel as a direct call.
 */
package com.melnodex.peiwan;

import static com.melnodex.peiwan.MineTest.loginAs;
import static com.melnodex.peiwan.StartTest.waitFor;
import static com.melnodex.peiwan.LoginTest.logOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.ixnenor.common.utils.VideoLineCommon;
import com.melnodex.peiwan.floatingview.FloatingView;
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

import java.time.Duration;

import stubs.server.PeiwanServer;

/** Minimising: leaving a call that is going on leaves a floating window; tapping it brings the call back, still a direct call. */
@RunWith(RobolectricTestRunner.class)
public class CallMinimiseTest {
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
    public void theFloatingWindowBringsTheCallBack() throws Exception {
        // The callee logs in only to record its id and token; the caller's session is the one left
        // in SaveData.
        loginAs(server, "13800000101");
        String callee = SaveData.getInstance().getId();
        String calleeToken = SaveData.getInstance().getToken();
        logOut();
        loginAs(server, "13800000102");
        String caller = SaveData.getInstance().getId();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FragmentActivity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(app, MainActivityNewActivity.class).putExtra("currentItem", 3)).setup().get();
        VideoLineCommon.callVoice(main, callee);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        VoiceLineActivity call = Robolectric.buildActivity(VoiceLineActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The callee answers and joins the channel without a screen of its own; the channel id
        // returned is what the reopened call must carry.
        String channel = CallChargeTest.answerAndJoin(server, callee, calleeToken, caller);
        TextView callTime = call.findViewById(R.id.tv_call_time);
        // Each pass advances the main looper by one second; 00:02 shows the timer is running, so
        // the call is going on before back is pressed.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "00:02".contentEquals(callTime.getText());
        });

        // back during the call: the screen closes and the floating window shows; a tap on it opens the call again
        call.onBackPressed();
        // Runs the work posted by back, so the floating window exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View bubble = FloatingView.get().getView();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and spot, with no move between, form a tap rather than
        // a drag.
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceLineActivity.class.getName(), back.getComponent().getClassName());
        // START_TYPE is 1 here, while the random search in CallRandomTest opens with 0.
        assertEquals(1, back.getIntExtra(VoiceLineActivity.START_TYPE, -1));
        assertEquals(channel, back.getStringExtra(VoiceLineActivity.CHANNEL_ID));
        assertFalse(back.getBooleanExtra(VoiceLineActivity.IS_RANDOM, true)); // a direct call, not a random match
    }
}
