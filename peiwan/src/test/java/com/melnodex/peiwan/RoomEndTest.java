package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.modle.EvenWheatBean;
import com.melnodex.peiwan.modle.custommsg.CustomMsgCreaterLeaveRoom;
import com.melnodex.peiwan.ui.LiveRoomEndActivity;
import com.melnodex.peiwan.ui.live.LiveRoomActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/** The end of a voice room, when its host closes it (a class of its own: ARouter keeps the first test's Application). */
@RunWith(RobolectricTestRunner.class)
public class RoomEndTest {
    private final RoomTest rooms = new RoomTest();

    @Before
    public void start() throws Exception {
        rooms.start();
    }

    @After
    public void stop() throws InterruptedException {
        rooms.stop();
    }

    /** The host closes their room (a user came in and gave the host a gift, and another once the host opened the seats): the room ends, and the host sees its figures. */
    @Test
    public void theHostClosesTheRoomAndSeesItsFigures() throws Exception {
        String[] as = rooms.hostRoomWithGuest();
        String room = (String) rooms.host.get("id");
        rooms.server.credit(as[1], 11);
        rooms.post("/app_api/sendGift", as[0], as[1], as[2], as[3], "room_id", room, "nowSelectGiftId", "2", "userIds", room, "giftCountNum", "1");
        rooms.hostPost("/app_api/changeLiveType");
        rooms.post("/app_api/sendGift", as[0], as[1], as[2], as[3], "room_id", room, "nowSelectGiftId", "1", "userIds", room, "giftCountNum", "1");

        LiveRoomActivity live = rooms.hostEnters();
        live.findViewById(R.id.vlive_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_room_tv).performClick();
        assertTrue(live.isFinishing());
        Intent end = shadowOf(live).getNextStartedActivity();
        assertEquals(LiveRoomEndActivity.class.getName(), end.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(LiveRoomEndActivity.class, end).setup().get();
        TextView watched = screen.findViewById(R.id.tv_watch);
        waitFor(() -> "1".contentEquals(watched.getText()));
        assertEquals("1", watched.getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_income_same)).getText().toString());
        assertEquals("10", ((TextView) screen.findViewById(R.id.tv_income_one)).getText().toString());
        waitFor(() -> ((Map<?, ?>) rooms.roomNow().get("voice")).get("live_in").equals(0.0));
        assertEquals(0.0, ((Map<?, ?>) rooms.roomNow().get("voice")).get("live_in"));
    }

    /** A user's room marks the host gone on the host's quit message, and closes when the host leaves the room's voice channel, with a word that the host left. */
    @Test
    public void aUsersRoomClosesWhenTheHostLeaves() throws Exception {
        LiveRoomActivity live = rooms.enterFromTheHall();
        String room = (String) rooms.host.get("id");
        RtcEngine hostPhone = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() {
        });
        hostPhone.joinChannel("", room, "", Integer.parseInt(room)); // the host's phone in the room's channel

        // the host's phone closes the room: its quit message to the room's group, the server, the channel
        TIMManager im = TIMManager.getInstance();
        im.login(room, "sig", null);
        TIMConversation hostChat = im.getConversation(TIMConversationType.Group, LiveInformation.getInstance().getGroupId());
        im.login(SaveData.getInstance().getId(), "sig", null);
        CustomMsgCreaterLeaveRoom quit = new CustomMsgCreaterLeaveRoom();
        quit.setSender(new UserModel());
        quit.getSender().setUser_id(room);
        EvenWheatBean hostSeat = LiveInformation.getInstance().getRoomInfo().getVoice().getWheat_type().get(0).getEvenWheatBean();
        assertEquals(1, hostSeat.getIs_room());
        hostChat.sendMessage(quit.parseToTIMMessage(), null);
        waitFor(() -> hostSeat.getIs_room() == 0);
        assertEquals(0, hostSeat.getIs_room()); // the host's seat shows them gone
        rooms.hostPost("/app_api/quitRoom", "room_id", room);
        hostPhone.leaveChannel();
        waitFor(live::isFinishing);
        assertTrue(live.isFinishing());
        assertEquals(live.getString(R.string.room_master_leave), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }
}
