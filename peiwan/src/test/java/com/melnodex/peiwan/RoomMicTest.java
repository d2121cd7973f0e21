package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.event.JinyanDeleteEvent;
import com.melnodex.peiwan.modle.LiveRoomInfoBean;
import com.melnodex.peiwan.ui.live.LiveRoomActivity;
import com.melnodex.peiwan.ui.live.micview.MicChildView;
import com.melnodex.peiwan.ui.live.micview.MicParentView;
import com.melnodex.peiwan.ui.live.service.RtcManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The mics of a voice room: the host's own seat, applications for a seat, an open seat taken from 上麦, a user's own mic switch. */
@RunWith(RobolectricTestRunner.class)
public class RoomMicTest {
    private final RoomTest rooms = new RoomTest();

    @Before
    public void start() throws Exception {
        rooms.start();
    }

    @After
    public void stop() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again after the last one's frame
        rooms.stop();
    }

    /** The host entering their open room stays on their seat with the mic's role, and so after the room's info is refreshed. */
    @Test
    public void theHostStaysOnTheirSeat() throws Exception {
        rooms.hostRoomWithGuest();
        LiveRoomActivity room = rooms.hostEnters();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(LiveInformation.getInstance().getRoomInfo().findMe());
        assertEquals(1, RtcManager.getRtcEngine().getClientRole());

        LiveRoomInfoBean before = LiveInformation.getInstance().getRoomInfo();
        EventBus.getDefault().post(new JinyanDeleteEvent()); // the room's info is asked for again
        waitFor(() -> LiveInformation.getInstance().getRoomInfo() != before);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(LiveInformation.getInstance().getRoomInfo().findMe());
        assertEquals(1, RtcManager.getRtcEngine().getClientRole());
        assertEquals(rooms.host.get("id"), ((Map<?, ?>) ((List<?>) rooms.roomNow().get("even_wheat")).get(0)).get("user_id"));
        assertFalse(room.isFinishing());
    }

    /** The host switches the seats' 魅力值 off from 积分 in the room's more sheet. */
    @Test
    public void theHostSwitchesTheSeatsCharmOff() throws Exception {
        rooms.hostRoomWithGuest();
        LiveRoomActivity room = rooms.hostEnters();
        room.findViewById(R.id.im_more).performClick();
        RoomTest.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).stream().filter(v -> "积分".contentEquals(v.getText())).findFirst().get().performClick();
        waitFor(() -> !RoomTest.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class).isEmpty());
        RoomTest.menu("关闭魅力值显示");
        String hostId = (String) rooms.host.get("id");
        waitFor(() -> charm(hostId) == 0);
        assertEquals(0, charm(hostId));
    }

    private int charm(String hostId) {
        try {
            return ((Number) ((Map<?, ?>) rooms.hostPost("/app_api/doRequestGetVoiceResetCharmStatus", "user_id", hostId).get("data")).get("charm_status")).intValue();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A user applies from 上麦 for a seat the host keeps for applications; the host, in the room's mic manager, agrees (同意上麦, read and touched by a finger on a 360×640 phone): the user sits there. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the texts take their real sizes
    public void theHostAcceptsAMicApplication() throws Exception {
        LiveRoomActivity room = rooms.enterFromTheHall();
        String me = SaveData.getInstance().getId(), hostId = (String) rooms.host.get("id");
        rooms.hostPost("/app_api/setWheatStatus", "roomId", hostId, "wid", "2", "type", "1");
        assertEquals(1.0, rooms.hostPost("/app_api/changeLiveType").get("code"));
        LoginTest.tap(room.findViewById(R.id.iv_up_wheat_bit));
        Dialog wait = ShadowDialog.getLatestDialog();
        waitFor(() -> "暂无人申请上麦".contentEquals(((TextView) wait.findViewById(R.id.rank)).getText()));
        wait.findViewById(R.id.up).performClick();
        RecyclerView seats = ShadowDialog.getLatestDialog().findViewById(R.id.recy);
        shadowOf(Looper.getMainLooper()).idle();
        View first = seats.getChildAt(0); // 1号麦位, seat id 2: a row as tall as its name
        LoginTest.tap(first);
        assertEquals(first.findViewById(R.id.mic_name).getHeight(), first.getHeight());
        waitFor(() -> applicants().size() == 1);
        assertEquals("1", rooms.post("/app_api/getWaitMicList", "uid", me, "token", SaveData.getInstance().getToken(), "user_id", hostId).get("voice_status"));

        LiveRoomActivity hostRoom = rooms.hostEnters();
        waitFor(() -> hostRoom.findViewById(R.id.rl_man).isShown());
        hostRoom.findViewById(R.id.rl_man).performClick();
        RecyclerView applies = ShadowDialog.getLatestDialog().findViewById(R.id.recy);
        waitFor(() -> applies.getChildCount() == 1);
        TextView agree = applies.getChildAt(0).findViewById(R.id.mic_up);
        assertTrue(RoomTest.contrast(agree) >= 4.5);
        RoomTest.touch(agree);
        waitFor(() -> ((List<?>) rooms.roomNow().get("even_wheat")).size() == 2);
        Map<?, ?> seat = (Map<?, ?>) ((List<?>) rooms.roomNow().get("even_wheat")).get(1);
        assertEquals(me, seat.get("user_id"));
        assertEquals(2.0, seat.get("location"));
    }

    /** A user's 上麦 picks a seat open to all: the user sits there at once, on their phone as on the server, and 下麦 in the same panel leaves it. */
    @Test
    public void aUserTakesAnOpenSeatFromUpMic() throws Exception {
        LiveRoomActivity room = rooms.enterFromTheHall();
        String me = SaveData.getInstance().getId();
        room.findViewById(R.id.iv_up_wheat_bit).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        waitFor(() -> "申请上麦".contentEquals(((TextView) wait.findViewById(R.id.up)).getText()));
        wait.findViewById(R.id.up).performClick();
        RecyclerView seats = ShadowDialog.getLatestDialog().findViewById(R.id.recy);
        shadowOf(Looper.getMainLooper()).idle();
        seats.getChildAt(0).performClick(); // 1号麦位, seat id 2
        waitFor(() -> LiveInformation.getInstance().getRoomInfo().findMe() != null);
        assertEquals(2, LiveInformation.getInstance().getRoomInfo().findMe().getLocation());
        assertEquals(me, ((Map<?, ?>) ((List<?>) rooms.roomNow().get("even_wheat")).get(1)).get("user_id"));
        assertTrue(applicants().isEmpty());

        room.findViewById(R.id.iv_up_wheat_bit).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        waitFor(() -> "下麦".contentEquals(((TextView) again.findViewById(R.id.up)).getText()));
        again.findViewById(R.id.up).performClick();
        waitFor(() -> ((List<?>) rooms.roomNow().get("even_wheat")).size() == 1);
        assertEquals(1, ((List<?>) rooms.roomNow().get("even_wheat")).size());
        assertEquals(null, LiveInformation.getInstance().getRoomInfo().findMe());
    }

    /** A user who applied for a seat cancels it from 上麦 (取消上麦): the host's list no longer holds them. */
    @Test
    public void aUserCancelsTheirApplication() throws Exception {
        LiveRoomActivity room = rooms.enterFromTheHall();
        rooms.hostPost("/app_api/setWheatStatus", "roomId", (String) rooms.host.get("id"), "wid", "2", "type", "1");
        rooms.post("/app_api/upMic", "uid", SaveData.getInstance().getId(), "token", SaveData.getInstance().getToken(), "roomId", (String) rooms.host.get("id"), "wid", "2");
        assertEquals(1, applicants().size());
        room.findViewById(R.id.iv_up_wheat_bit).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        waitFor(() -> "取消上麦".contentEquals(((TextView) wait.findViewById(R.id.up)).getText()));
        wait.findViewById(R.id.up).performClick();
        waitFor(() -> applicants().isEmpty());
        assertTrue(applicants().isEmpty());
    }

    private List<?> applicants() {
        try {
            return (List<?>) rooms.hostPost("/app_api/getWaitMicList", "user_id", (String) rooms.host.get("id")).get("list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A seated user switches their own mic on and off with the room's mic button; a user whose mic the host banned is told so. */
    @Test
    public void aSeatedUserSwitchesTheirMic() throws Exception {
        LiveRoomActivity room = rooms.enterFromTheHall();
        RoomTest.views(RoomTest.views(room.getWindow().getDecorView(), MicParentView.class).get(0), MicChildView.class).get(0).findViewById(R.id.img).performClick();
        waitFor(() -> LiveInformation.getInstance().getRoomInfo().findMe() != null && RtcManager.getRtcEngine().isLocalAudioMuted());
        room.findViewById(R.id.iv_sound_control).performClick();
        waitFor(() -> !RtcManager.getRtcEngine().isLocalAudioMuted());
        assertFalse(RtcManager.getRtcEngine().isLocalAudioMuted());
        room.findViewById(R.id.iv_sound_control).performClick();
        waitFor(() -> RtcManager.getRtcEngine().isLocalAudioMuted());
        assertTrue(RtcManager.getRtcEngine().isLocalAudioMuted());

        rooms.hostPost("/app_api/setMicMute", "isNowMute", "false", "user_id", (String) rooms.host.get("id"), "p3", SaveData.getInstance().getId());
        room.findViewById(R.id.iv_sound_control).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("你已被禁麦", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertTrue(RtcManager.getRtcEngine().isLocalAudioMuted());
    }
}
