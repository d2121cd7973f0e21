package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.ixnenor.common.game.box.OutOfBoxDialog;
import com.ixnenor.common.game.box.bean.BoxGiftInfoBean;
import com.ixnenor.common.game.box.dialog.BoxGiftRankDialog;
import com.ixnenor.common.game.box.dialog.BoxWinGiftDialog;
import com.melnodex.peiwan.ui.live.LiveRoomActivity;
import com.melnodex.peiwan.widget.BogoLiveGameView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The treasure-box game of a voice room, opened from the room's game banner (a class of its own: ARouter keeps the first test's Application). */
@RunWith(RobolectricTestRunner.class)
public class RoomGameBoxTest {
    private final RoomTest rooms = new RoomTest();

    @Before
    public void start() throws Exception {
        rooms.start();
    }

    @After
    public void stop() throws InterruptedException {
        rooms.stop();
    }

    /** A user in a room taps the box game, opens a box once (confirming the price) and wins gifts: the win names the gift on one line across the screen, the coins go, the win is in 中奖记录 and ranked. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp") // a 360×640 phone, with real text sizes
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aUserOpensABoxAndWins() throws Exception {
        Dialog box = boxOf(rooms.enterFromTheHall());
        rooms.server.credit(SaveData.getInstance().getId(), 25);
        open(box);
        waitFor(() -> { // the box shakes, opens, then shows the win
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getLatestDialog() instanceof BoxWinGiftDialog;
        });
        String won = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_gift_total)).getText().toString().replace("礼物总价值：", "");
        assertTrue(won, List.of("1", "10", "100").contains(won));
        String gift = Map.of("1", "玫瑰", "10", "爱心", "100", "跑车").get(won); // the one gift of that value, named in the win's row
        assertTrue(RoomTest.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), gift) != null);
        View win = ((BoxWinGiftDialog) ShadowDialog.getLatestDialog()).getContentView();
        assertEquals(360 - 2 * 35, win.getWidth()); // the screen less the dialog's 35 dp sides
        assertEquals(1, RoomTest.row(win, gift).<TextView>findViewById(R.id.tv_name).getLineCount());
        assertEquals("15", coins());
        RoomTest.touch(ShadowDialog.getLatestDialog().findViewById(R.id.win_gift_dialog_close));

        box.findViewById(R.id.out_of_box_more_iv).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "中奖记录");
        View history = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> RoomTest.row(history, gift) != null);
        assertTrue(RoomTest.row(history, gift) != null);

        box.findViewById(R.id.out_of_box_more_iv).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "排行榜");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BoxGiftRankDialog);
        View rank = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String paid = ConfigModel.getInitData().getCurrency_name() + " " + won; // the winner's row: the coins won
        waitFor(() -> RoomTest.row(rank, paid) != null);
        assertTrue(RoomTest.row(rank, paid) != null);
    }

    /** A win of more gifts than two rows of three hold shows two rows; the rest scroll. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w800dp-h1280dp") // a tablet, whose half-screen dialog holds three rows
    public void aWinOfManyGiftsShowsTwoRows() throws Exception {
        List<BoxGiftInfoBean> gifts = new Gson().fromJson(("[" + "{name:'玫瑰',coin:'1',count:1},".repeat(9) + "]"), new TypeToken<List<BoxGiftInfoBean>>() { }.getType());
        new BoxWinGiftDialog(rooms.enterFromTheHall(), gifts, "9").showCenter();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.win_gift_list_rv);
        assertEquals(2 * list.getChildAt(0).getHeight(), list.getHeight());
        assertTrue(list.canScrollVertically(1));
    }

    /** Without the coins for an opening the server's answer is shown, and nothing is taken or won. */
    @Test
    public void aBoxNeedsTheCoins() throws Exception {
        Dialog box = boxOf(rooms.enterFromTheHall());
        rooms.server.credit(SaveData.getInstance().getId(), 5);
        open(box);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("余额不足", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals("5", coins());
        assertEquals(List.of(), rooms.post("/app_api/getBoxWinHistoryData", "uid", SaveData.getInstance().getId(),
                "token", SaveData.getInstance().getToken(), "page", "1").get("data"));
    }

    /** The box's more menu reads on its white sheet; with 自动支付 switched on from it, a price tapped opens the box at once, without asking. */
    @Test
    public void directPaymentOpensWithoutAsking() throws Exception {
        Dialog box = boxOf(rooms.enterFromTheHall());
        rooms.server.credit(SaveData.getInstance().getId(), 10);
        waitFor(() -> RoomTest.row(box.findViewById(R.id.out_of_price_select_rv), "10") != null);
        box.findViewById(R.id.out_of_box_more_iv).performClick();
        for (TextView item : RoomTest.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) // dark on the menu's white sheet: 4.5:1 or more
            assertTrue(item.getText().toString(), Color.luminance(item.getCurrentTextColor()) <= 0.18f);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "自动支付");
        ShadowDialog.getLatestDialog().findViewById(R.id.confim_text_tv).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("已开启直接扣费开箱", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());

        RoomTest.row(box.findViewById(R.id.out_of_price_select_rv), "10").performClick();
        waitFor(() -> "0".equals(coins()));
        assertEquals("0", coins());
    }

    /** The box dialog, opened from the room's game banner by a finger. */
    private static Dialog boxOf(LiveRoomActivity room) throws Exception {
        ViewPager games = RoomTest.views(RoomTest.views(room.getWindow().getDecorView(), BogoLiveGameView.class).get(0), ViewPager.class).get(0);
        waitFor(() -> games.getChildCount() > 0);
        RoomTest.touch(games.getChildAt(0));
        assertTrue(ShadowDialog.getLatestDialog() instanceof OutOfBoxDialog);
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the box once (its price: 10 coins) and confirms the price asked. */
    private static void open(Dialog box) throws Exception {
        View prices = box.findViewById(R.id.out_of_price_select_rv);
        waitFor(() -> RoomTest.row(prices, "10") != null);
        RoomTest.row(prices, "10").performClick();
        YouXinStyleTextDialog confirm = (YouXinStyleTextDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confim_text_tv).performClick();
    }

    private String coins() {
        try {
            return (String) rooms.post("/app_api/doRequestGetWealthPageInfo", "uid", SaveData.getInstance().getId(), "token", SaveData.getInstance().getToken()).get("coin");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void tap(View root, String text) {
        for (TextView view : RoomTest.views(root, TextView.class)) if (text.contentEquals(view.getText())) view.performClick();
    }
}
