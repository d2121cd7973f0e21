package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.ui.RechargeActivity;
import com.melnodex.peiwan.ui.live.LiveRoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Gifts in a voice room, paid from the wallet's coins (a class of its own: ARouter keeps the first test's Application). */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest {
    private final RoomTest rooms = new RoomTest();

    @Before
    public void start() throws Exception {
        rooms.start();
    }

    @After
    public void stop() throws InterruptedException {
        rooms.stop();
    }

    /** A user in a host's room touches the bottom bar's 礼物, picks a gift by its picture in the room's gift panel and sends it to the host: without coins it says so and its 充值 opens the recharge; with coins they move. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the texts take their real sizes
    public void aUserSendsTheHostAGift() throws Exception {
        LiveRoomActivity room = rooms.enterFromTheHall();
        RoomTest.touch(room.findViewById(R.id.im_viewer_gift)); // a finger on the bottom bar's 礼物
        View panel = ((androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("gif")).getDialog().getWindow().getDecorView();
        RecyclerView to = panel.findViewById(R.id.user_list);
        waitFor(() -> RoomTest.row(panel, "爱心") != null && to.getChildCount() == 1);
        RoomTest.touch(RoomTest.row(panel, "爱心").findViewById(R.id.iv_img)); // a finger on the gift's picture
        panel.findViewById(R.id.tv_send).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("余额不足", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        panel.findViewById(R.id.ll_charge).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(RechargeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        rooms.server.credit(SaveData.getInstance().getId(), 25);
        panel.findViewById(R.id.tv_send).performClick();
        TextView coins = panel.findViewById(R.id.tv_diamonds);
        waitFor(() -> "15".contentEquals(coins.getText()));
        assertEquals("10", ((Map<?, ?>) ((java.util.List<?>) rooms.roomNow().get("even_wheat")).get(0)).get("gift_earnings"));
        Map<?, ?> top = (Map<?, ?>) ((java.util.List<?>) ((Map<?, ?>) rooms.hostPost("/app_api/getVoiceThree", "voice_id", (String) rooms.host.get("id")).get("data")).get("list")).get(0);
        assertEquals(SaveData.getInstance().getId(), top.get("id"));
        assertEquals("10", top.get("total"));
    }

    /** The phone turns while the room's gift panel shows: the panel comes back over the room, its gifts listed again. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theGiftPanelComesBackWhenThePhoneTurns() throws Exception {
        RoomTest.touch(rooms.enterFromTheHall().findViewById(R.id.im_viewer_gift));
        LiveRoomActivity turned = rooms.entered.recreate().get();
        View panel = ((androidx.fragment.app.DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("gif")).getDialog().getWindow().getDecorView();
        waitFor(() -> RoomTest.row(panel, "爱心") != null);
        assertTrue(RoomTest.row(panel, "爱心") != null);
    }
}
