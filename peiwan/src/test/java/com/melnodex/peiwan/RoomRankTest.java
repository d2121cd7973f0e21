/*
 * Drives the rankings with a shared scenario: aGiftToTheHost signs up the host 主播 and the guest 小红
 * on the test server, opens the room and has 小红 send one gift worth 100 coins, and each test then
 * logs a user in on the phone and opens one ranking screen. The hall's weekly page, the room's
 * rank page, the room's love-list dialog and a user's own 真爱榜 are each reached by the taps a user
 * makes. Each check polls with waitFor until the expected name is shown, because the lists fill
 * from asynchronous requests. shown looks for an exact text match among every TextView under a
 * window's root.
 */
package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melnodex.peiwan.adapter.FragAdapter;
import com.melnodex.peiwan.fragment.VoiceRankAllFragment;
import com.melnodex.peiwan.ui.BogoCustomModelVoiceRoomRankActivity;
import com.melnodex.peiwan.ui.CuckooMainVoiceRankActivity;
import com.melnodex.peiwan.ui.CuckooVoiceRankActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.live.LiveRoomActivity;
import com.melnodex.peiwan.ui.live.UserHomePagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The rankings of the gifts paid in the rooms, the hall's and a room's own. */
@RunWith(RobolectricTestRunner.class)
public class RoomRankTest {
    /**
     * Owns the fake server and phone session; start and stop bracket every test so no account,
     * room or gift leaks into the next one.
     */
    private final RoomTest rooms = new RoomTest();

    @Before
    public void start() throws Exception {
        rooms.start();
    }

    @After
    public void stop() throws InterruptedException {
        rooms.stop();
    }

    /** Gifts rank their givers on the hall's weekly 真爱 list and their receivers on its 魅力 list, the top three with their totals, each tab's title on one line. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp") // a 360×640 phone, with real text sizes
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theHallsWeeklyRankingCountsTheGifts() throws Exception {
        // The gift is sent before anyone opens the hall, so the ranking's first load already holds
        // it.
        aGiftToTheHost();
        // A third account, so the page is seen by someone who neither gave nor received the gift.
        rooms.loginHere("13900000003");
        Activity main = RoomTest.hall();
        main.findViewById(R.id.home_hall_week_rank_rl).performClick();
        // The rank page is built from the intent the hall's tap started, so any extras the hall
        // passes are kept.
        Activity rank = Robolectric.buildActivity(CuckooMainVoiceRankActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertRanks(rank);
        assertTrue(shown(rank, "100")); // the 跑车's 100 coins by 小红 and 主播 at the top
        com.google.android.material.tabs.TabLayout tabs = rank.findViewById(R.id.tab);
        // Each tab's custom title must fit on one line at the 360dp width set above.
        for (int i = 0; i < tabs.getTabCount(); i++) assertEquals(1, tabs.getTabAt(i).getCustomView().<TextView>findViewById(R.id.title).getLineCount());
    }

    /** The rooms' all-time rankings in their three tabs: the tab titled 财富榜 lists the giver, the one titled 魅力榜 the receiver. */
    @Test
    public void theRankingTabsAreTitledByTheirLists() throws Exception {
        aGiftToTheHost();
        rooms.loginHere("13900000003");
        // Built without an intent, then given the all-time fragment by hand; commitNow makes its
        // views exist before the view pager is looked up.
        CuckooMainVoiceRankActivity rank = Robolectric.buildActivity(CuckooMainVoiceRankActivity.class).setup().get();
        rank.getSupportFragmentManager().beginTransaction().replace(R.id.rank_content, new VoiceRankAllFragment()).commitNow();
        FragAdapter pages = (FragAdapter) ((ViewPager) rank.findViewById(R.id.roll_view_viewpage)).getAdapter();
        // Only the first two tabs are checked, and each page's expected name follows its title
        // rather than its position, so reordered tabs still pass.
        for (int i = 0; i < 2; i++) {
            ((com.google.android.material.tabs.TabLayout) rank.findViewById(R.id.tab)).getTabAt(i).select();
            androidx.fragment.app.Fragment page = pages.getItem(i);
            String listed = "财富榜".contentEquals(pages.getPageTitle(i)) ? "小红" : "主播";
            // The page's view can be null until its tab is selected and the pager creates it, so
            // the poll checks that first.
            waitFor(() -> page.getView() != null && shown(page.getView(), listed));
            assertTrue(pages.getPageTitle(i) + " lists " + listed, page.getView() != null && shown(page.getView(), listed));
        }
    }

    /** A room's ranking page, from the room, ranks the gifts given in it. */
    @Test
    public void theRoomsRankingCountsItsGifts() throws Exception {
        aGiftToTheHost();
        LiveRoomActivity room = rooms.hostEnters();
        // tap sends a real touch rather than performClick; the rank page is then built from the
        // intent the room started.
        LoginTest.tap(room.findViewById(R.id.ll_rank));
        assertRanks(Robolectric.buildActivity(BogoCustomModelVoiceRoomRankActivity.class, shadowOf(room).getNextStartedActivity()).setup().get());
    }

    /** 榜单 in the room's centre row opens the host's 真爱榜 over the room, with their givers. */
    @Test
    public void theRoomsListOpensTheHostsGivers() throws Exception {
        aGiftToTheHost();
        LiveRoomActivity room = rooms.hostEnters();
        LoginTest.tap(room.findViewById(R.id.click_love_list));
        // The dialog is found by its fragment tag, and its window's decor view is searched, since
        // it is not part of the room's layout.
        View dialog = ((androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("userRankListDialog")).getDialog().getWindow().getDecorView();
        waitFor(() -> shown(dialog, "小红"));
        assertTrue(shown(dialog, "小红"));
        assertTrue(shown(dialog, "主播的真爱榜"));
    }

    /** A user's own 真爱榜, from the mine tab through their home page's fans row, ranks who gave them most. */
    @Test
    public void aUsersRankingFromTheMineTabRanksTheirGivers() throws Exception {
        aGiftToTheHost();
        // 小蓝 gives a second, smaller gift so the user's ranking has two givers to order: 小红's 100
        // coins first, 小蓝, credited only 10, second.
        Map<String, Object> fan = rooms.login("13900000003");
        // uid and token pairs that authenticate each of 小蓝's requests in turn.
        String[] as = {"uid", (String) fan.get("id"), "token", (String) fan.get("token")};
        rooms.post("/user_api/perfect_info", as[0], as[1], as[2], as[3], "user_nickname", "小蓝", "sex", "1", "avatar", "", "birthday", "2000-01-01");
        rooms.post("/app_api/getLiveRoomInfo", as[0], as[1], as[2], as[3], "userId", (String) rooms.host.get("id"), "p2", "0");
        rooms.server.credit((String) fan.get("id"), 10);
        rooms.post("/app_api/sendGift", as[0], as[1], as[2], as[3], "room_id", (String) rooms.host.get("id"),
                "nowSelectGiftId", "2", "userIds", (String) rooms.host.get("id"), "giftCountNum", "1");

        // The host is logged in on the phone, because the ranking read here is the host's own.
        rooms.loginHere("13900000001");
        Activity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityNewActivity.class).putExtra("currentItem", 4)).setup().get();
        LoginTest.click(main, R.id.ming_icon);
        UserHomePagerActivity home = LoginTest.next(main, UserHomePagerActivity.class);
        // The first page of the home page's pager holds the user's data and the fans row that
        // opens the ranking.
        View data = ((FragAdapter) ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter()).getItem(0).getView();
        waitFor(() -> ((TextView) data.findViewById(R.id.tv_user_id)).getText().length() > 0); // the user's data is in
        data.findViewById(R.id.rl_rank).performClick();
        CuckooVoiceRankActivity rank = LoginTest.next(home, CuckooVoiceRankActivity.class);
        TextView first = rank.findViewById(R.id.rank_first_name);
        // The names arrive after the ranking's request returns, so the poll waits for the first
        // one to be filled.
        waitFor(() -> first.getText().length() > 0);
        assertEquals("小红", first.getText().toString());
        assertEquals("小蓝", ((TextView) rank.findViewById(R.id.rank_second_name)).getText().toString());
    }

    /** The host "主播" has their room "深夜电台" open, and "小红" gives them a 跑车 (100 coins). */
    private void aGiftToTheHost() throws Exception {
        rooms.host = rooms.login("13900000001");
        rooms.hostPost("/user_api/perfect_info", "user_nickname", "主播", "sex", "2", "avatar", "", "birthday", "2000-01-01");
        rooms.hostPost("/app_api/creatLiveSetting", "roomNameStr", "深夜电台", "roomTipStr", "", "roomThumbUrl", "", "themeId", "2", "roomBacId", "1");
        rooms.hostPost("/app_api/getLiveRoomInfo", "userId", (String) rooms.host.get("id"), "p2", "0");
        Map<String, Object> guest = rooms.login("13900000002");
        String[] as = {"uid", (String) guest.get("id"), "token", (String) guest.get("token")};
        rooms.post("/user_api/perfect_info", as[0], as[1], as[2], as[3], "user_nickname", "小红", "sex", "2", "avatar", "", "birthday", "2000-01-01");
        rooms.post("/app_api/getLiveRoomInfo", as[0], as[1], as[2], as[3], "userId", (String) rooms.host.get("id"), "p2", "0");
        rooms.server.credit((String) guest.get("id"), 100);
        // Fails at once if the server refuses the gift, so that later ranking checks do not just
        // time out; the code is compared as the double 1.0.
        assertEquals(1.0, rooms.post("/app_api/sendGift", as[0], as[1], as[2], as[3], "room_id", (String) rooms.host.get("id"),
                "nowSelectGiftId", "3", "userIds", (String) rooms.host.get("id"), "giftCountNum", "1").get("code"));
    }

    /** The 真爱 tab shows the giver, the 魅力 tab the receiver. */
    private static void assertRanks(Activity rank) throws Exception {
        // The first tab, selected on opening, lists givers, so 小红 is looked for before switching.
        waitFor(() -> shown(rank, "小红"));
        assertTrue(shown(rank, "小红"));
        ((com.google.android.material.tabs.TabLayout) rank.findViewById(R.id.tab)).getTabAt(1).select();
        // Tab index 1 is the receivers' list, where the host 主播 appears.
        waitFor(() -> shown(rank, "主播"));
        assertTrue(shown(rank, "主播"));
    }

    private static boolean shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    private static boolean shown(View root, String text) {
        // contentEquals compares the whole text, so a name inside a longer label does not count as
        // shown.
        for (TextView view : RoomTest.views(root, TextView.class)) if (text.contentEquals(view.getText())) return true;
        return false;
    }
}
