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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.http.okhttp.api.Api;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.ixnenor.common.utils.VideoLineCommon;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.oto.activity.VoiceLineActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.RechargeActivity;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.melnodex.peiwan.utils.RestartUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import okhttp3.Call;
import okhttp3.Response;
import stubs.server.PeiwanServer;

/** Per-minute charging: once the callee is in the channel each minute is paid from the caller's coins; when they run out, recharge opens and the call ends. */
@RunWith(RobolectricTestRunner.class)
public class CallChargeTest {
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
    public void eachMinuteIsChargedUntilTheCoinsRunOut() throws Exception {
        loginAs(server, "13800000071");
        String callee = SaveData.getInstance().getId();
        String calleeToken = SaveData.getInstance().getToken();
        server.callPrice(callee, 10);
        logOut();
        loginAs(server, "13800000072");
        String caller = SaveData.getInstance().getId();
        server.credit(caller, 10);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // the caller rings, agreeing to the price per minute
        FragmentActivity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(app, MainActivityNewActivity.class).putExtra("currentItem", 3)).setup().get();
        VideoLineCommon.callVoice(main, callee);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof YouXinStyleTextDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confim_text_tv).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        VoiceLineActivity call = Robolectric.buildActivity(VoiceLineActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // the callee's phone answers and joins the channel: the caller's screen counts the call and charges the first minute
        answerAndJoin(server, callee, calleeToken, caller);
        String tip = "数为0，所能支持的聊天时间剩余0分钟"; // the coins left after the first minute, and the minutes they pay
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the call timer ticks each second
            return ShadowDialog.getLatestDialog().isShowing() && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), tip);
        });
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), tip)); // 10 coins less
        assertEquals("talking", server.callOf(caller).get("status"));

        // a minute later the coins do not pay for the next: recharge opens and the call is hung up
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return call.isFinishing();
        });
        assertNull(server.callOf(caller));
        assertNull(server.callOf(callee));
        assertEquals(RechargeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The callee's phone answers the ringing call and joins its channel; the channel. */
    static String answerAndJoin(PeiwanServer server, String callee, String calleeToken, String caller) throws InterruptedException {
        waitFor(() -> RtcManager.getRtcEngine().getChannel() != null);
        String channel = (String) server.callOf(callee).get("channel_id");
        Api.doReplyVideoCall(callee, calleeToken, caller, channel, "1", new StringCallback() {
            @Override
            public void onSuccess(String s, Call c, Response response) {
            }
        });
        waitFor(() -> "talking".equals(server.callOf(callee).get("status")));
        RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() {
        }).joinChannel("", channel, "", Integer.parseInt(callee));
        return channel;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
