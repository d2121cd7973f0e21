/*
 * Runs a video call from the caller's side. The ring screen opens, the server records a call of
 * type "2" with a channel id, and the callee's conversation gets a type 95 message whose JSON
 * sender is the caller, without their token or "user_sign". A second RtcEngine joining that
 * channel under the callee's id plays the callee's phone. The ring screen must then finish and
 * start VideoLineActivity for the callee with IS_NEED_CHARGE false, and closing that screen must
 * delete the record and send a type 94 message. The engine under RtcManager is static, which is
 * how the test reads the caller's channel.
 */
package com.melnodex.peiwan;

import static com.melnodex.peiwan.MineTest.loginAs;
import static com.melnodex.peiwan.StartTest.waitFor;
import static com.melnodex.peiwan.LoginTest.logOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.ixnenor.common.utils.VideoLineCommon;
import com.melnodex.peiwan.modle.UserChatData;
import com.melnodex.peiwan.modle.custommsg.TIMMsgModel;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.melnodex.peiwan.utils.RestartUtils;
import com.melnodex.peiwan.videoline.VideoLineActivity;
import com.melnodex.peiwan.videoline.VideoLineCallActivity;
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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.charset.StandardCharsets;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import stubs.server.PeiwanServer;

/** A video call: the caller's ring screen (ARouter /main/video_line_call) invites the callee (the invite names the caller without their token); when the callee joins the channel the video call screen opens; hanging up there ends it. */
@RunWith(RobolectricTestRunner.class)
public class CallVideoTest {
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
    public void videoCallRingsAndOpensTheCallWhenTheCalleeJoins() throws Exception {
        loginAs(server, "13800000081");
        String callee = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000082");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        FragmentActivity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(app, MainActivityNewActivity.class).putExtra("currentItem", 3)).setup().get();
        VideoLineCommon.callVideo(main, callee, 0);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent ringing = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoLineCallActivity.class.getName(), ringing.getComponent().getClassName());
        VideoLineCallActivity call = Robolectric.buildActivity(VideoLineCallActivity.class, ringing).setup().get();
        // The record is read without waiting, so it must already exist once setup returns; if it
        // does not, get is called on null and throws.
        String channel = (String) server.callOf(callee).get("channel_id");
        // The server stores the call type as the string "2" for this video call.
        assertEquals("2", server.callOf(callee).get("type"));
        TIMConversation toCallee = TIMManager.getInstance().getConversation(TIMConversationType.C2C, callee);
        // The invite arrives asynchronously, so the test waits for it.
        waitFor(() -> toCallee.getLastMsg() != null);
        assertEquals(95, new TIMMsgModel(toCallee.getLastMsg()).getCustomMsgType());
        // the invite names the caller as peers get them: without the login token and the IM signature
        String invite = new String(toCallee.getLastMsg().getCustomElem().getData(), StandardCharsets.UTF_8);
        // SaveData still holds the caller, so its id is the sender the test expects.
        assertEquals(SaveData.getInstance().getId(), JSON.parseObject(invite).getJSONObject("sender").getString("id"));
        // This is a plain substring check on the raw invite, so the token appearing anywhere in it
        // fails the test.
        assertFalse(invite.contains(SaveData.getInstance().getToken()));
        assertFalse(invite.contains("user_sign"));
        // The caller's own engine has to be on the channel before the second engine joins it.
        waitFor(() -> channel.equals(RtcManager.getRtcEngine().getChannel()));

        // the callee's phone joins the channel: the caller's video call screen opens with the callee
        RtcEngine.create(app, "", new IRtcEngineEventHandler() {
        }).joinChannel("", channel, "", Integer.parseInt(callee));
        // The join above passes the callee's id, parsed as an int, as the uid, so a non-numeric id
        // would throw; the started intent's CALL_USER_DATA must then carry that same id.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent talking = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoLineActivity.class.getName(), talking.getComponent().getClassName());
        assertEquals(callee, ((UserChatData) talking.getParcelableExtra("CALL_USER_DATA")).getUserModel().getId());
        // The default is true, so the test fails if the extra is missing as well as if it is true.
        assertEquals(false, talking.getBooleanExtra("IS_NEED_CHARGE", true)); // the callee asks no price
        // The ring screen has finished itself by the time the video screen is started.
        assertEquals(true, call.isFinishing());

        // hanging up ends the call for both
        VideoLineActivity video = Robolectric.buildActivity(VideoLineActivity.class, talking).setup().get();
        LoginTest.click(video, R.id.video_chat_close_iv);
        waitFor(video::isFinishing);
        // Only the callee's key is checked here; the record is expected to be gone once the screen
        // has finished.
        assertNull(server.callOf(callee));
        // The callee's last message is now the type 94 message, which replaced the type 95 invite.
        assertEquals(94, new TIMMsgModel(toCallee.getLastMsg()).getCustomMsgType());
    }
}
