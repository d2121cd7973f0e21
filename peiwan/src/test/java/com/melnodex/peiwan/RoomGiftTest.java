package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.ui.CuckooMainVoiceRankActivity;
import com.melnodex.peiwan.ui.RechargeActivity;
import com.melnodex.peiwan.ui.live.LiveRoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** B4: gifts in a voice room, paid from the wallet's coins (a class of its own: ARouter keeps the first test's Application). */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest {
    private final RoomTest rooms = new RoomTest();

    @Before
    public void start() throws Exception {
        rooms.start();
    }

    @After
    public void stop() {
        rooms.stop();
    }

    /** A user in a host's room sends the host a gift from the room's gift panel: without coins it says so and its 充值 opens the recharge; with coins they move. */
    @Test
    public void aUserSendsTheHostAGift() throws Exception {
        LiveRoomActivity room = rooms.enterFromTheHall();
        room.findViewById(R.id.im_viewer_gift).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = ((androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("gif")).getDialog().getWindow().getDecorView();
        RecyclerView to = panel.findViewById(R.id.user_list);
        waitFor(() -> RoomTest.row(panel, "爱心") != null && to.getChildCount() == 1);
        RoomTest.row(panel, "爱心").performClick();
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

    /** Gifts rank their givers on the hall's weekly 真爱 list and their receivers on its 魅力 list. */
    @Test
    public void theHallsWeeklyRankingCountsTheGifts() throws Exception {
        rooms.host = rooms.login("13900000001");
        rooms.hostPost("/user_api/perfect_info", "user_nickname", "主播", "sex", "2", "avatar", "", "birthday", "2000-01-01");
        rooms.hostPost("/app_api/creatLiveSetting", "roomNameStr", "深夜电台", "roomTipStr", "", "roomThumbUrl", "", "themeId", "2", "roomBacId", "1");
        rooms.hostPost("/app_api/getLiveRoomInfo", "userId", (String) rooms.host.get("id"), "p2", "0");
        Map<String, Object> guest = rooms.login("13900000002");
        String[] as = {"uid", (String) guest.get("id"), "token", (String) guest.get("token")};
        rooms.post("/user_api/perfect_info", as[0], as[1], as[2], as[3], "user_nickname", "小红", "sex", "2", "avatar", "", "birthday", "2000-01-01");
        rooms.post("/app_api/getLiveRoomInfo", as[0], as[1], as[2], as[3], "userId", (String) rooms.host.get("id"), "p2", "0");
        rooms.server.credit((String) guest.get("id"), 100);
        assertEquals(1.0, rooms.post("/app_api/sendGift", as[0], as[1], as[2], as[3], "room_id", (String) rooms.host.get("id"),
                "nowSelectGiftId", "3", "userIds", (String) rooms.host.get("id"), "giftCountNum", "1").get("code"));

        rooms.loginHere("13900000003");
        Activity main = RoomTest.hall();
        main.findViewById(R.id.home_hall_week_rank_rl).performClick();
        Activity rank = Robolectric.buildActivity(CuckooMainVoiceRankActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> shown(rank, "小红"));
        assertTrue(shown(rank, "小红"));
        ((com.google.android.material.tabs.TabLayout) rank.findViewById(R.id.tab)).getTabAt(1).select();
        waitFor(() -> shown(rank, "主播"));
        assertTrue(shown(rank, "主播"));
    }

    private static boolean shown(Activity activity, String text) {
        for (TextView view : RoomTest.views(activity.getWindow().getDecorView(), TextView.class)) if (text.contentEquals(view.getText())) return true;
        return false;
    }
}
