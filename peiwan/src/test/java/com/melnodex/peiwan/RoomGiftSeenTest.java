/*
 * Robolectric tests that drive a voice room's gifts through one RoomTest helper, which is started
 * before each test and stopped after it. Each test first credits coins on the helper's server.
 * Then it acts through the room's views, such as the gift panel fragment tagged "gif", a seat's
 * card and the chat list. It checks the outcome both on screen and with server calls such as
 * roomNow's even_wheat seat list and the bag list. The last test logs the IM manager in as the
 * host and then as the user, so that one process plays both phones in the room's group.
 */
package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.modle.custommsg.TIMMsgModel;
import com.melnodex.peiwan.ui.live.LiveRoomActivity;
import com.melnodex.peiwan.ui.live.service.LiveRoomEvent;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** A room's gifts as the room sees them: the message to the room's group, the bag, a seat's earnings cleared. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftSeenTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh RoomTest.
     */
    private final RoomTest rooms = new RoomTest();

    @Before
    public void start() throws Exception {
        rooms.start();
    }

    @After
    public void stop() throws InterruptedException {
        // The idle comes before rooms.stop, so work still queued on the main looper runs before
        // the shared setup is torn down.
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again after the last one's frame
        rooms.stop();
    }

    /** A gift won from the box game is in the gift panel's bag (背包), and is sent to the host from there. */
    @Test
    @SuppressWarnings("unchecked")
    public void aGiftWonFromABoxIsSentFromTheBag() throws Exception {
        LiveRoomActivity room = rooms.enterFromTheHall();
        String me = SaveData.getInstance().getId(), hostId = (String) rooms.host.get("id");
        // The 10 coins pay for exactly one opening at the box price "10" bought below.
        rooms.server.credit(me, 10);
        // The box is bought straight from the server rather than through the box dialog; the first
        // entry of data.winning is the gift that should now sit in the bag.
        Map<String, Object> won = (Map<String, Object>) ((List<?>) ((Map<String, Object>) rooms.post("/app_api/buyBoxGift", "uid", me, "token", SaveData.getInstance().getToken(),
                "voiceId", hostId, "selectBoxId", "1", "boxPriceId", "10").get("data")).get("winning")).get(0);
        room.findViewById(R.id.im_viewer_gift).performClick();
        // Idling runs the fragment transaction that the click queued, so findFragmentByTag("gif")
        // finds the panel's DialogFragment.
        shadowOf(Looper.getMainLooper()).idle();
        View panel = ((androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("gif")).getDialog().getWindow().getDecorView();
        RecyclerView to = panel.findViewById(R.id.user_list);
        // This switches the panel to its bag tab, whose pages live in vpg_content_nuble.
        panel.findViewById(R.id.tv_nuble_gift).performClick();
        View bag = panel.findViewById(R.id.vpg_content_nuble);
        // Sending is tried only once both have loaded: the won gift's row in the bag, and a
        // recipient list with exactly one entry (the host).
        waitFor(() -> RoomTest.row(bag, (String) won.get("name")) != null && to.getChildCount() == 1);
        RoomTest.touch(RoomTest.row(bag, (String) won.get("name")).findViewById(R.id.iv_img));
        panel.findViewById(R.id.tv_send).performClick();
        // The gift's row leaves the bag once the send has used it up, which makes the server check
        // below meaningful.
        waitFor(() -> RoomTest.row(bag, (String) won.get("name")) == null);
        // Seat 0 of even_wheat is the host's seat. Its earnings equal the won gift's coin value,
        // so a gift from the bag counts at its price.
        assertEquals(won.get("coin"), ((Map<?, ?>) ((List<?>) rooms.roomNow().get("even_wheat")).get(0)).get("gift_earnings"));
        // The server's bag is empty after the send, matching the vanished row.
        assertEquals(0, ((List<?>) rooms.post("/Gift_api/get_bag_list", "uid", me, "token", SaveData.getInstance().getToken()).get("data")).size());
    }

    /** A gift won from the box game shows in the bag (背包) with the count held in place of its price, under its page's dot. */
    @Test
    @SuppressWarnings("unchecked")
    public void theBagShowsTheCountHeld() throws Exception {
        LiveRoomActivity room = rooms.enterFromTheHall();
        String me = SaveData.getInstance().getId();
        rooms.server.credit(me, 10);
        Map<String, Object> won = (Map<String, Object>) ((List<?>) ((Map<String, Object>) rooms.post("/app_api/buyBoxGift", "uid", me, "token", SaveData.getInstance().getToken(),
                "voiceId", (String) rooms.host.get("id"), "selectBoxId", "1", "boxPriceId", "10").get("data")).get("winning")).get(0);
        room.findViewById(R.id.im_viewer_gift).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = ((androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("gif")).getDialog().getWindow().getDecorView();
        panel.findViewById(R.id.tv_nuble_gift).performClick();
        waitFor(() -> RoomTest.row(panel.findViewById(R.id.vpg_content_nuble), (String) won.get("name")) != null);
        View cell = RoomTest.row(panel.findViewById(R.id.vpg_content_nuble), (String) won.get("name"));
        // The server's JSON numbers arrive as Double, so intValue turns a count of 1.0 into 1 and
        // the expected text becomes "x1".
        assertEquals("x" + ((Number) won.get("count")).intValue(), ((TextView) cell.findViewById(R.id.item_tv_gift_count)).getText().toString());
        // isShown also needs every ancestor to be visible, so this proves the count is really on
        // screen and the price block is not.
        assertTrue(cell.findViewById(R.id.item_tv_gift_count).isShown() && !cell.findViewById(R.id.gift_price_ll).isShown());
        // A single page dot means the bag's gifts fit on one page.
        assertEquals(1, ((android.view.ViewGroup) panel.findViewById(R.id.ll_point_bag)).getChildCount());
    }

    /** The host clears a seated user's 魅力值 (their seat's gift earnings) from the user's card. */
    @Test
    public void theHostClearsASeatsEarnings() throws Exception {
        // The four strings are the guest's request key/value pairs; as[1] doubles as the guest's
        // user id, as userIds shows below.
        String[] as = rooms.hostRoomWithGuest();
        String hostId = (String) rooms.host.get("id");
        // After the guest takes seat wid 3, their seat is the second entry of even_wheat.
        rooms.post("/app_api/upMic", as[0], as[1], as[2], as[3], "roomId", hostId, "wid", "3");
        rooms.server.credit(hostId, 10);
        // The host pays for gift 2 with exactly the 10 coins credited, and the guest's seat earns
        // "10"; earnings come back as strings.
        rooms.hostPost("/app_api/sendGift", "room_id", hostId, "nowSelectGiftId", "2", "userIds", as[1], "giftCountNum", "1");
        assertEquals("10", ((Map<?, ?>) ((List<?>) rooms.roomNow().get("even_wheat")).get(1)).get("gift_earnings"));

        LiveRoomActivity room = rooms.hostEnters();
        // Every seat view is scanned; the one whose texts include 小红 gets its picture clicked,
        // which opens the seat's menu.
        for (com.melnodex.peiwan.ui.live.micview.MicChildView child : RoomTest.views(room.getWindow().getDecorView(), com.melnodex.peiwan.ui.live.micview.MicChildView.class)) {
            for (TextView text : RoomTest.views(child, TextView.class)) if ("小红".contentEquals(text.getText())) child.findViewById(R.id.img).performClick();
        }
        // RoomTest.menu picks the item with that text from the menu now open.
        RoomTest.menu("查看资料");
        android.app.Dialog card = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitFor(() -> "小红".contentEquals(((TextView) card.findViewById(R.id.info_name)).getText()));
        // info_set on the card opens the host's management menu, which holds 清除魅力值.
        card.findViewById(R.id.info_set).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after this frame
        RoomTest.menu("清除魅力值");
        // The wait is needed because clearing reaches the server asynchronously after the menu
        // click.
        waitFor(() -> "0".equals(((Map<?, ?>) ((List<?>) rooms.roomNow().get("even_wheat")).get(1)).get("gift_earnings")));
        assertEquals("0", ((Map<?, ?>) ((List<?>) rooms.roomNow().get("even_wheat")).get(1)).get("gift_earnings"));
    }

    /** On a 360×640 phone whose room chat holds many lines, 礼物 and 分享 stay on the screen; ten 爱心 (the count picked from the panel's count list) sent to the host reach the room's group: the host's phone gets the gift message and the giver's chat shows it. */
    @Test
    @SuppressWarnings("unchecked")
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the texts take their real sizes
    public void aRoomGiftReachesTheHostsPhone() throws Exception {
        AccompanyOrderTest.keepConfig();
        LiveRoomActivity room = rooms.enterFromTheHall();
        String me = SaveData.getInstance().getId(), hostId = (String) rooms.host.get("id"), group = LiveInformation.getInstance().getGroupId();
        TIMManager im = TIMManager.getInstance();
        // The host must join the group before its conversation can carry messages to the room.
        im.login(hostId, "sig", null); // the host's phone, in the room
        TIMGroupManager.getInstance().applyJoinGroup(group, "", null);
        com.tencent.imsdk.TIMConversation hostChat = im.getConversation(TIMConversationType.Group, group);
        // Logging back in as the user leaves hostChat, taken while logged in as the host, for the
        // host's lines.
        im.login(me, "sig", null);
        // Twelve lines overflow the chat list, testing whether a long chat pushes the bottom bar
        // off the screen.
        for (int i = 1; i <= 12; i++) { // the host's words fill the chat
            com.melnodex.peiwan.modle.custommsg.CustomMsgText words = new com.melnodex.peiwan.modle.custommsg.CustomMsgText();
            words.setText("第" + i + "句");
            hostChat.sendMessage(words.parseToTIMMessage(), null);
        }
        waitFor(() -> RoomTest.views(room.findViewById(R.id.view_live_msg_list), TextView.class).stream().anyMatch(v -> v.getText().toString().endsWith("第12句")));
        android.graphics.Rect share = new android.graphics.Rect();
        // getGlobalVisibleRect returns true with a visible height equal to the view's own height
        // only when 分享 is wholly on screen, not clipped.
        assertTrue(room.findViewById(R.id.im_viewer_share).getGlobalVisibleRect(share) && share.height() == room.findViewById(R.id.im_viewer_share).getHeight());
        // 100 coins pay for exactly ten 爱心 at 10 coins each.
        rooms.server.credit(me, 100);
        RoomTest.touch(room.findViewById(R.id.im_viewer_gift)); // a finger on the bottom bar's 礼物
        View panel = ((androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("gif")).getDialog().getWindow().getDecorView();
        RecyclerView to = panel.findViewById(R.id.user_list);
        waitFor(() -> RoomTest.row(panel, "爱心") != null && to.getChildCount() == 1);
        RoomTest.row(panel, "爱心").performClick();
        panel.findViewById(R.id.click_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView counts = null;
        // The count list opens in a window of its own, outside the panel's decor view, so the test
        // searches every root view that WindowManagerGlobal holds; the last match wins.
        for (View root : (List<View>) ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews")) {
            if (root.findViewById(R.id.count_list) != null) counts = root.findViewById(R.id.count_list);
        }
        // Child 1 of the count list is the count 10.
        counts.getChildAt(1).performClick(); // 十全十美: 10
        panel.findViewById(R.id.tv_send).performClick();
        // The giver's own chat shows the gift as the gift name followed by x and the count.
        waitFor(() -> RoomTest.views(room.findViewById(R.id.view_live_msg_list), TextView.class).stream().anyMatch(v -> v.getText().toString().contains("爱心x10")));

        // Logging in as the host again reads the group's last message as the host's phone sees it.
        im.login(hostId, "sig", null);
        TIMMessage got = im.getConversation(TIMConversationType.Group, group).getLastMsg();
        assertEquals(me, got.getSender());
        assertEquals(LiveRoomEvent.SEND_GIF, new TIMMsgModel(got).getCustomMsgType());
        // The custom element's bytes are UTF-8 JSON, parsed here with fastjson to read the gift's
        // fields.
        com.alibaba.fastjson.JSONObject gift = com.alibaba.fastjson.JSON.parseObject(new String(got.getCustomElem().getData(), StandardCharsets.UTF_8));
        assertEquals(hostId, gift.getString("to_user_id"));
        assertEquals("10", gift.getString("gift_num"));
        // 10 gifts at 10 coins each make a total_ticket of 100, and the host's seat earnings below
        // match it.
        assertEquals("100", gift.getString("total_ticket")); // what the host's seat adds up
        assertEquals("100", ((Map<?, ?>) ((List<?>) rooms.roomNow().get("even_wheat")).get(0)).get("gift_earnings"));
    }
}
