/*
 * Robolectric tests of the mine tab and the screens opened from it, each run against a fresh local
 * PeiwanServer stub. Before every test, start() points the app's static AppConfig URLs at the
 * stub, and after every test stop() clears the SaveData singleton and stops the stub. Each test
 * logs a user in through loginAs, builds activities with Robolectric, follows the intents they
 * start with shadowOf(...).getNextStartedActivity() or LoginTest.next, and waits for text that
 * only appears once the server's answer has been bound. The private helpers mineTab, payWith,
 * screenY, toastText, firstListed, myCertifications and pick hold the steps several tests repeat.
 * Because the login and the URLs live in static state, a test's steps rely on the login made at
 * its start and on the stub it was given.
 */
package com.melnodex.peiwan;

import static com.melnodex.peiwan.LoginTest.click;
import static com.melnodex.peiwan.LoginTest.logOut;
import static com.melnodex.peiwan.LoginTest.next;
import static com.melnodex.peiwan.LoginTest.tap;
import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.http.okhttp.api.Api;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.json.JsonRequestUserBase;
import com.melnodex.peiwan.official.OfficialCertificationActivity;
import com.melnodex.peiwan.official.OfficialCertificationResultActivity;
import com.melnodex.peiwan.ui.AnchorCertificationActivity;
import com.melnodex.peiwan.ui.AnchorCertificationResultActivity;
import com.melnodex.peiwan.ui.BasicActivity;
import com.melnodex.peiwan.ui.BasicinformationActivity;
import com.melnodex.peiwan.ui.BogoVoiceLoginActivity;
import com.melnodex.peiwan.ui.CertificationActivity;
import com.melnodex.peiwan.ui.RealNameCertificationActivity;
import com.melnodex.peiwan.ui.RealNameCertificationResultActivity;
import com.melnodex.peiwan.ui.CuckooFollowAndFansActivity;
import com.melnodex.peiwan.ui.EditActivity;
import com.melnodex.peiwan.ui.FeedbackActivity;
import com.melnodex.peiwan.ui.JurisdictionActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.MoneyHistoryActivity;
import com.melnodex.peiwan.ui.MyIncomeActivity;
import com.melnodex.peiwan.ui.MyTaskActivity;
import com.melnodex.peiwan.ui.OccupationActivity;
import com.melnodex.peiwan.ui.PushDynamicActivity;
import com.melnodex.peiwan.ui.MyWallertActivity;
import com.melnodex.peiwan.ui.LiveRoomEndActivity;
import com.melnodex.peiwan.ui.MyAudioPlayListActivity;
import com.melnodex.peiwan.adapter.UserAudioListAdapter;
import com.melnodex.peiwan.ui.RechargeActivity;
import com.melnodex.peiwan.ui.ReportNewActivity;
import com.melnodex.peiwan.ui.SettingActivityNew;
import com.melnodex.peiwan.ui.BindWithDrawAccountActivity;
import com.melnodex.peiwan.ui.WithDrawActivity;
import com.melnodex.peiwan.ui.common.LoginUtils;
import com.melnodex.peiwan.ui.fragment.MainMineFragment;
import com.melnodex.peiwan.utils.RestartUtils;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Response;
import stubs.server.PeiwanServer;

/** The mine tab of a new user: profile header, wallet and recharge, settings and log out. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * One stub per test, built in start() and stopped in stop(); every Api call reaches it through
     * the AppConfig URLs set below, and tests also call it directly to arrange state (credit,
     * certify, vip, approveAnchor).
     */
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        // The stub is started before the URLs are read from it, so baseUrl() names a server that
        // is already listening.
        server = new PeiwanServer(0).start();
        // AppConfig.MAIN_URL is static and is read by the app's requests, so it must be set before
        // any activity or Api call in the test; both URLs go to the same stub, so uploaded images
        // and recordings land there too.
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2); // as SplashActivity leaves it
    }

    @After
    public void stop() {
        SaveData.getInstance().clearData(); // the login outlives the test in SaveData's static instance
        // The server stops after SaveData is cleared, so nothing that runs after the test can
        // still reach it with a saved token.
        server.stop();
    }

    /** Logs a user in the way the login screens do: an SMS code, then LoginUtils.doLogin. */
    static void loginAs(PeiwanServer server, String mobile) throws InterruptedException {
        // The send-code callback is left empty on purpose: the code is read from the stub with
        // server.codeFor, not from the response, so the test waits on the stub's state rather than
        // on this callback.
        Api.doSendCode(mobile, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
            }
        });
        // The request above returns asynchronously; until the stub has recorded a code for this
        // mobile, codeFor gives null, and the login below would send a null code.
        waitFor(() -> server.codeFor(mobile) != null);
        // Set from doLogin's completion callback, which runs off the test thread; the
        // AtomicBoolean makes the change visible to the waiting test.
        AtomicBoolean done = new AtomicBoolean();
        Api.doCodeLogin(mobile, server.codeFor(mobile), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The response is parsed with JsonRequestUserBase and its data handed to
                // LoginUtils.doLogin with the application context and false, the same call the
                // login screens make, so the saved login matches a real one.
                LoginUtils.doLogin(RuntimeEnvironment.getApplication(), false, JsonRequestUserBase.getJsonObj(s).getData(), () -> done.set(true));
            }
        });
        // loginAs returns only after doLogin has finished, so callers can read
        // SaveData.getInstance().getId() and getToken() on the very next line, as most tests do.
        waitFor(done::get);
    }

    /** The main screen on the mine tab, its header loaded from the server. */
    private MainMineFragment mineTab() throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible; the currentItem
        // extra of 4 is what makes it open on the mine tab here.
        FragmentActivity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityNewActivity.class).putExtra("currentItem", 4)).setup().get();
        MainMineFragment mine = null;
        // The mine fragment is found among the fragments attached to the activity; if more than
        // one matched, the last one found would be kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MainMineFragment) mine = (MainMineFragment) f;
        TextView id = mine.getView().findViewById(R.id.ming_id);
        // The header's ming_id text starts with "ID" only once the server's user data has been
        // bound (the next test checks it is "ID" plus the user's id), so this wait marks the whole
        // header as loaded before it is returned.
        waitFor(() -> id.getText().toString().startsWith("ID"));
        return mine;
    }

    /** A player's mine tab is taller than the phone: it scrolls down to 钱包, which opens the wallet. */
    @Test
    public void aPlayerScrollsTheMineTabToTheWallet() throws Exception {
        // The same mobile number is logged in again in aTaskLeadsToItsJob; each test has its own
        // fresh stub, so the two do not share state.
        loginAs(server, "13800000009");
        AccompanyOrderTest.call(cb -> Api.uploadPublishInformationData(SaveData.getInstance().getId(), SaveData.getInstance().getToken(),
                1, "局", "20", "", "", "", "", "", "", "0", cb)); // a published skill makes a player
        // The tab is built after the skill is published, so the header it loads already reads the
        // user as a player.
        MainMineFragment mine = mineTab();
        View level = mine.getView().findViewById(R.id.accompany_level_label_view);
        assertEquals(View.VISIBLE, level.getVisibility());
        assertEquals("Lv1", ((TextView) level.findViewById(R.id.sex_level_state_tv)).getText().toString()); // the player's level
        View wallet = mine.getView().findViewById(R.id.mine_wallet_market_ll);
        ((androidx.core.widget.NestedScrollView) wallet.getParent().getParent()).fullScroll(View.FOCUS_DOWN);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        wallet.getLocationOnScreen(at);
        // The wallet's bottom edge (its top y plus its height) must lie within the display, for
        // example top 1500 and height 120 give 1620, which passes on a 1920-pixel-high screen.
        assertTrue(at[1] + wallet.getHeight() <= mine.getResources().getDisplayMetrics().heightPixels);
        tap(wallet);
        // tap, unlike performClick, goes through LoginTest's helper; the assertion only checks
        // that the intent it started names MyWallertActivity.
        assertEquals(MyWallertActivity.class.getName(), shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineTabShowsTheUserAndOpensTheWallet() throws Exception {
        loginAs(server, "13800000001");
        MainMineFragment mine = mineTab();
        // The header shows the saved id with an "ID" prefix, the same prefix mineTab waits for.
        assertEquals("ID" + SaveData.getInstance().getId(), ((TextView) mine.getView().findViewById(R.id.ming_id)).getText().toString());
        // A new user has no fans, so the counter reads "0".
        assertEquals("0", ((TextView) mine.getView().findViewById(R.id.count_fans)).getText().toString());

        Activity host = mine.getActivity();
        mine.getView().findViewById(R.id.mine_wallet_market_ll).performClick();
        // Robolectric records every startActivity on the host activity; getNextStartedActivity
        // returns the oldest recorded intent and removes it, so each call sees the next screen in
        // order.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MyWallertActivity.class.getName(), next.getComponent().getClassName());
        // The wallet is built from the recorded intent, so it receives whatever extras the tab put
        // in.
        MyWallertActivity wallet = Robolectric.buildActivity(MyWallertActivity.class, next).setup().get();
        TextView coins = wallet.findViewById(R.id.wallert_balance_xin_tv);
        // The balance text is only "0" once the server's balance has arrived; asserting before
        // this wait would read whatever the layout shows first.
        waitFor(() -> "0".equals(coins.getText().toString()));
        assertEquals(0, screenY(wallet.findViewById(R.id.qmui_top_bar))); // its title bar tops the screen
        assertEquals("0", coins.getText().toString());
        // The text carries a leading space, the ¥ sign and two decimals; the same format is
        // expected for income in aGiftEarnsItsReceiverIncome.
        assertEquals(" ¥ 0.00", ((TextView) wallet.findViewById(R.id.wallert_balance_you_tv)).getText().toString());

        // the recharge rules come from the server; paying from a balance of 0.00 is refused
        click(wallet, R.id.wallert_rechange_rl);
        // Each click on the wallet records one more intent, so the next one recorded here is the
        // recharge screen.
        next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, next).setup().get();
        TextView pay = recharge.findViewById(R.id.rechange_money_submit_tv);
        // The submit label ends with "¥ 6" only after the server's recharge rules are in; that ¥ 6
        // buys 60 coins, as the history row and aBalancePaymentShowsTheNewCoins show.
        waitFor(() -> pay.getText().toString().endsWith("¥ 6"));
        assertTrue(pay.getText().toString().endsWith("¥ 6"));
        // A smaller y means higher on the screen, so the title sits above the submit button.
        assertTrue(screenY(recharge.findViewById(R.id.top_bar_title_tv)) < screenY(pay)); // its title under 返回, above the rest
        // A ¥ 6 payment from a balance of ¥ 0.00 is refused; the toast comes after the server
        // answers, hence the wait.
        payWith(recharge, "余额");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Read from the toast's own message view, the same way toastText does it.
        assertEquals("余额不足", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // Alipay takes the order and answers unpaid: the coins stay
        ShadowToast.reset();
        payWith(recharge, "支付宝");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // A second RechargeActivity, built without an intent, loads the balance from the server
        // again, so "0" shows the unpaid order credited no coins instead of repeating the first
        // screen's text.
        TextView balance = Robolectric.buildActivity(RechargeActivity.class).setup().get().findViewById(R.id.user_balance_tv);
        waitFor(() -> "0".equals(balance.getText().toString()));
        assertEquals("0", balance.getText().toString());
        // the recharge history lists that order as unpaid
        click(recharge, R.id.all_rightbtn);
        MoneyHistoryActivity history = Robolectric.buildActivity(MoneyHistoryActivity.class, shadowOf(recharge).getNextStartedActivity()).setup().get();
        RecyclerView records = history.findViewById(R.id.money_history_rv);
        // Exactly one record is expected: the Alipay order; the refused balance payment left none.
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        // A RecyclerView creates and binds its view holders only during layout; without measure
        // and layout, findViewHolderForAdapterPosition would return null even though the adapter
        // has the item.
        records.measure(0, 0);
        records.layout(0, 0, 1000, 1000);
        // The title begins with the coin count and a full-width bracketed unpaid mark, here for
        // the 60 coins that ¥ 6 buys.
        assertTrue(((TextView) records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_title)).getText().toString().startsWith("60钻石（未支付）"));
    }

    /** Where view's top is on the screen. */
    private static int screenY(View view) {
        // getLocationOnScreen fills the array with x at index 0 and y at index 1, so a view at the
        // top of the screen gives 0.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** The recharge's submit, then the way of paying picked in its dialog. */
    static void payWith(RechargeActivity recharge, String way) {
        // The submit opens a dialog listing the ways of paying; the latest dialog Robolectric
        // recorded is that one, and android.R.id.content is the root of its views.
        click(recharge, R.id.rechange_money_submit_tv);
        ViewGroup ways = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT collects views whose text contains the given
        // string, ignoring case; the first one found is clicked, so the caller's word must appear
        // in exactly the row wanted, and get(0) throws if no row has it.
        ways.findViewsWithText(found, way, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Running the main looper's queued tasks lets the click's follow-up work start before the
        // caller waits for a toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Callers use it right after an action that shows a toast, since it reads the latest toast's
     * message view directly.
     */
    private static String toastText() {
        // utilcode's ToastUtils shows its text in a view of its own
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Settings: an empty feedback is not sent; close-friend levels saved; log out clears the saved login and opens the login screen. */
    @Test
    public void settingsFeedbackAndLogOut() throws Exception {
        loginAs(server, "13800000002");
        SettingActivityNew settings = Robolectric.buildActivity(SettingActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivityNew.class)).setup().get();
        // The feedback row, tapped, records an intent for FeedbackActivity on the settings screen.
        tap(settings.findViewById(R.id.item_feedback_2));
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // preservation is the save button on several of these screens (feedback, levels, basics,
        // signature, occupation); pressed here with no text typed.
        click(feedback, R.id.preservation);
        assertEquals("内容不能为空！", toastText());
        // The refused feedback keeps its screen open so the user can type.
        assertFalse(feedback.isFinishing());

        // close-friend levels: the info level picked is saved and shown again
        click(settings, R.id.item_jurisdiction);
        // The intent is kept so a second JurisdictionActivity can be built from it below, to read
        // the saved level back.
        Intent levelsIntent = shadowOf(settings).getNextStartedActivity();
        JurisdictionActivity levels = Robolectric.buildActivity(JurisdictionActivity.class, levelsIntent).setup().get();
        TextView info = levels.findViewById(R.id.personaldata_tv);
        // A new user's info level is 亲密等级1 once the server's settings are in.
        waitFor(() -> "亲密等级1".equals(info.getText().toString()));
        // RoomTest.views collects the row's TextViews; one of them must read 资料, the row's label
        // next to the level.
        assertTrue(RoomTest.views(levels.findViewById(R.id.personaldata_rl), TextView.class).stream().anyMatch(v -> "资料".contentEquals(v.getText())));
        tap(levels.findViewById(R.id.personaldata_rl));
        // The row opens a dialog whose friend_level_rv lists the levels; it is laid out by hand so
        // its view holders exist.
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.friend_level_rv);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        // Position 1 is picked, and the row shows 亲密等级2 at once, before anything is saved.
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("亲密等级2", info.getText().toString());
        click(levels, R.id.preservation);
        // The save finishes the screen only after the server takes it, so the wait also covers the
        // request.
        waitFor(levels::isFinishing);
        // A fresh screen built from the same intent loads the levels from the server again, so
        // 亲密等级2 here proves the save, not the first screen's memory.
        TextView saved = Robolectric.buildActivity(JurisdictionActivity.class, levelsIntent).setup().get().findViewById(R.id.personaldata_tv);
        waitFor(() -> "亲密等级2".equals(saved.getText().toString()));
        assertEquals("亲密等级2", saved.getText().toString());

        tap(settings.findViewById(R.id.ll_logout));
        // Log out starts the login screen from the settings screen.
        assertEquals(BogoVoiceLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The saved login is cleared, so SaveData no longer reports a logged-in user.
        assertFalse(SaveData.getInstance().isIsLogin());
    }

    /** A gift received (here in a chat) earns its receiver as an order does: the wallet's income, listed as 礼物收入. */
    @Test
    public void aGiftEarnsItsReceiverIncome() throws Exception {
        loginAs(server, "13800000016");
        // The receiver's id is read while they are logged in; logOut then lets the second user log
        // in with SaveData holding only their own login.
        String receiver = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000017");
        // The sender gets 100 coins from the stub, enough for the 100-coin gift sent below.
        server.credit(SaveData.getInstance().getId(), 100);
        String sent = AccompanyOrderTest.call(cb -> Api.toReSendGift("/gift_api/send_gift_giving", receiver, "2", "", "3", "1", cb)); // a 跑车, 100 coins
        // The response is passed as the assertion's message, so a failure shows what the server
        // answered.
        assertTrue(sent, sent.contains("\"code\":1"));
        logOut();
        loginAs(server, "13800000016");
        // The receiver logs in again and the income is read from their own wallet.
        MainMineFragment mine = mineTab();
        mine.getView().findViewById(R.id.mine_wallet_market_ll).performClick();
        MyWallertActivity wallet = next(mine.getActivity(), MyWallertActivity.class);
        TextView income = wallet.findViewById(R.id.wallert_my_income_tv);
        // The 100-coin gift shows as ¥ 10.00 of the receiver's income, in the wallet's
        // leading-space format.
        waitFor(() -> " ¥ 10.00".contentEquals(income.getText()));
        assertEquals(" ¥ 10.00", income.getText().toString());
        click(wallet, R.id.my_income_rl);
        RecyclerView rows = next(wallet, MyIncomeActivity.class).findViewById(R.id.reward_rank_rv);
        waitFor(() -> rows.getAdapter().getItemCount() == 2); // the month and the gift
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // Position 0 is the month's row, so the gift is at position 1.
        View gift = rows.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(((TextView) gift.findViewById(R.id.item_title)).getText().toString().startsWith("礼物收入"));
        // The row's amount has two decimals and no ¥ sign, unlike the wallet's total.
        assertEquals("10.00", ((TextView) gift.findViewById(R.id.item_sub)).getText().toString());
    }

    /** A recharge paid from the income shows its coins in the recharge's balance at once. */
    @Test
    public void aBalancePaymentShowsTheNewCoins() throws Exception {
        loginAs(server, "13800000020");
        String receiver = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000021");
        server.credit(SaveData.getInstance().getId(), 100);
        // The same 100-coin gift gives the receiver ¥ 10.00 of income, which the ¥ 6 recharge
        // below is paid from.
        AccompanyOrderTest.call(cb -> Api.toReSendGift("/gift_api/send_gift_giving", receiver, "2", "", "3", "1", cb)); // a 跑车: ¥ 10.00 of income
        logOut();
        loginAs(server, "13800000020");
        // Built without an intent, as the wallet would open it; its balance and rules are loaded
        // from the server.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        TextView balance = recharge.findViewById(R.id.user_balance_tv), pay = recharge.findViewById(R.id.rechange_money_submit_tv);
        // Both must be in before paying: the balance so the later change can be seen, and the
        // rules so the submit has an amount (¥ 6).
        waitFor(() -> "0".equals(balance.getText().toString()) && pay.getText().toString().endsWith("¥ 6"));
        payWith(recharge, "余额");
        // Paying ¥ 6 from ¥ 10.00 of income succeeds, and the same screen's balance goes from 0 to
        // 60 coins without being rebuilt.
        waitFor(() -> "60".equals(balance.getText().toString()));
        assertEquals("60", balance.getText().toString());
    }

    /** On a 360×640 phone 收益's 全部 lists the kinds of income on a ground of their own, 礼物收入 on one line, and its 关闭 is a finger's size. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theIncomeKindsReadOnAPhone() throws Exception {
        // The qualifiers give a 360×640 dp screen at density 1, and native graphics gives real
        // text measurement, which the line count and sizes below need.
        loginAs(server, "13800000018");
        MainMineFragment mine = mineTab();
        mine.getView().findViewById(R.id.mine_wallet_market_ll).performClick();
        MyWallertActivity wallet = next(mine.getActivity(), MyWallertActivity.class);
        click(wallet, R.id.my_income_rl);
        // The 全部 label on the income screen opens a dialog listing the kinds of income.
        RoomTest.touch(next(wallet, MyIncomeActivity.class).findViewById(R.id.all_income_type_tv));
        View kinds = ShadowDialog.getLatestDialog().findViewById(R.id.income_type_rv);
        // The dialog's list fills from the server, so the test waits until RoomTest.row finds the
        // 礼物收入 row.
        waitFor(() -> RoomTest.row(kinds, "礼物收入") != null);
        // The list's parent carries a plain ColorDrawable, and its colour must be white.
        assertEquals(Color.WHITE, ((ColorDrawable) ((View) kinds.getParent()).getBackground()).getColor());
        // With the native text layout, the title must fit on one line at this width.
        assertEquals(1, RoomTest.row(kinds, "礼物收入").<TextView>findViewById(R.id.item_title).getLineCount());
        View close = ShadowDialog.getLatestDialog().findViewById(R.id.rechange_money_close_iv);
        assertTrue(close.getWidth() >= 40 && close.getHeight() >= 40); // dp: the phone's density is 1
        RoomTest.touch(close);
        // Touching 关闭 dismisses the dialog, so the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The withdrawal page shows the income that can be drawn and refuses more than it. */
    @Test
    public void withdrawingMoreThanTheIncomeIsRefused() throws Exception {
        loginAs(server, "13800000004");
        // Built without an intent; the withdraw row records the intent for the withdrawal page.
        MyWallertActivity wallet = Robolectric.buildActivity(MyWallertActivity.class).setup().get();
        click(wallet, R.id.withdraw_rl);
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        TextView available = withdraw.findViewById(R.id.with_draw_big_money_tv);
        // A new user has no income, so the drawable amount ends with 0.00 once it is loaded.
        waitFor(() -> available.getText().toString().endsWith("0.00"));
        assertTrue(available.getText().toString().endsWith("0.00"));
        ((EditText) withdraw.findViewById(R.id.with_draw_money_et)).setText("10");
        click(withdraw, R.id.submit_with_draw_data);
        // The refusal's text is a string resource, read through getString so it matches the app's
        // own text.
        assertEquals(withdraw.getString(R.string.Exceed_the_maximum_cash_withdrawal), toastText());
    }

    /** The withdrawal page's account row tapped before the page's data is in does nothing yet, instead of crashing; once it is in, it opens the account. */
    @Test
    public void theWithdrawalAccountTappedBeforeItsDataIsIn() throws Exception {
        loginAs(server, "13800000004");
        MyWallertActivity wallet = Robolectric.buildActivity(MyWallertActivity.class).setup().get();
        click(wallet, R.id.withdraw_rl);
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class, shadowOf(wallet).getNextStartedActivity()).create().get(); // its data asked for, not yet in
        // Clicked right after create(), before the page's data has come back from the server.
        withdraw.findViewById(R.id.alipay_info_rl).performClick();
        // No intent recorded means the tap started nothing.
        assertTrue(shadowOf(withdraw).getNextStartedActivity() == null);
        TextView available = withdraw.findViewById(R.id.with_draw_big_money_tv);
        // Once the drawable amount is shown the data is in, and the same row now opens the account
        // screen.
        waitFor(() -> available.getText().toString().endsWith("0.00"));
        click(withdraw, R.id.alipay_info_rl);
        assertEquals(BindWithDrawAccountActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
    }

    /** The own profile: the basics (nickname, hometown through the picker) and the occupation saved and shown on return; an empty signature and no occupation refused. */
    @Test
    public void editTheProfile() throws Exception {
        loginAs(server, "13800000003");
        // The controller is kept so the screen can later be paused and resumed, as it is when the
        // user comes back from a page it opened.
        ActivityController<EditActivity> controller = Robolectric.buildActivity(EditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)).setup();
        EditActivity edit = controller.get();
        TextView name = edit.findViewById(R.id.edit_nickname_tv);
        // The text before loading is kept, and the wait ends once the server's nickname has
        // replaced it.
        String before = name.getText().toString();
        waitFor(() -> !before.equals(name.getText().toString()));

        click(edit, R.id.edit_basic_rl);
        Intent next = shadowOf(edit).getNextStartedActivity();
        BasicActivity basic = Robolectric.buildActivity(BasicActivity.class, next).setup().get();
        ((EditText) basic.findViewById(R.id.username_ed)).setText("小明");
        tap(basic.findViewById(R.id.hometown_rl));
        // The hometown picker is two list dialogs in turn; clickOnItem picks by index, first in
        // the province list, then in the city list that follows it.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2); // 广东
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // 深圳
        assertEquals("深圳", ((TextView) basic.findViewById(R.id.city_tv)).getText().toString());
        click(basic, R.id.preservation);
        // The basics page finishes only after the server has taken the save.
        waitFor(basic::isFinishing);
        assertTrue(basic.isFinishing());

        // pause().resume() runs the edit screen's onResume again, as coming back from the basics
        // page does, and the nickname shown is then reloaded.
        controller.pause().resume();
        waitFor(() -> "小明".equals(name.getText().toString()));
        assertEquals("小明", name.getText().toString());

        click(edit, R.id.edit_sign_rl);
        BasicinformationActivity sign = Robolectric.buildActivity(BasicinformationActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        // The signature page is saved with nothing typed.
        click(sign, R.id.preservation);
        assertEquals("签名不能为空!", ShadowToast.getTextOfLatestToast());
        // The refused signature keeps its page open.
        assertFalse(sign.isFinishing());

        // the occupation: none picked is refused; the one picked is saved and shown
        click(edit, R.id.edit_occupation_rl);
        OccupationActivity job = Robolectric.buildActivity(OccupationActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        RecyclerView jobs = job.findViewById(R.id.occupation_rv);
        // The occupations come from the server; the adapter is set once they arrive, and an empty
        // save before that would test nothing.
        waitFor(() -> jobs.getAdapter() != null);
        click(job, R.id.preservation);
        // Saving with no occupation picked is refused with its toast, and the page stays for a
        // pick.
        assertEquals("请选择职业", ShadowToast.getTextOfLatestToast());
        jobs.measure(0, 0);
        jobs.layout(0, 0, 1000, 1000);
        // The rows are laid out first so position 1 has a view holder to click.
        jobs.findViewHolderForAdapterPosition(1).itemView.performClick(); // 程序员
        click(job, R.id.preservation);
        // As with the basics, the occupation page finishes once the server has saved it.
        waitFor(job::isFinishing);
        controller.pause().resume();
        TextView occupation = edit.findViewById(R.id.edit_occupation_tv);
        // After the resume, the edit screen shows the occupation the server saved.
        waitFor(() -> "程序员".contentEquals(occupation.getText()));
        assertEquals("程序员", occupation.getText().toString());
    }

    /** The birthday picker closed with its cancel: saving the basics keeps the birthday the user had, not today's date. */
    @Test
    public void aCancelledBirthdayPickerKeepsTheBirthday() throws Exception {
        com.http.okhttp.base.UserModel user = AccompanyOrderTest.logIn(server, "13800000041", "小红"); // born 2000-01-01
        // Built without an intent, straight after AccompanyOrderTest.logIn; the wait for the
        // nickname shows this user's data is loaded.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        TextView name = edit.findViewById(R.id.edit_nickname_tv);
        waitFor(() -> "小红".contentEquals(name.getText()));
        click(edit, R.id.edit_basic_rl);
        BasicActivity basic = Robolectric.buildActivity(BasicActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        // Tapping the birthday row opens the picker as a popup window, not a dialog.
        tap(basic.findViewById(R.id.birthday_rl));
        // Robolectric keeps the latest popup window on the application's shadow; its cancel closes
        // the picker without a date chosen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cancel_select_birthday_tv).performClick();
        // The basics are saved anyway, and the page finishes once the server has them.
        click(basic, R.id.preservation);
        waitFor(basic::isFinishing);
        // The user's data is read back from the server with the id and token logIn returned, so
        // the check covers what was stored, not what the screen shows.
        String me = AccompanyOrderTest.call(cb -> Api.getUserDataByMe(user.getId(), user.getToken(), cb));
        assertTrue(me, me.contains("\"birthday\":\"2000-01-01\""));
    }

    /** Follows and fans: a follow (as a home page's follow button makes it) counts on both mine tabs, and each user is in the other's list. */
    @Test
    public void followsAndFans() throws Exception {
        loginAs(server, "13800000005");
        // The star's id is read while they are logged in, before logOut lets the fan log in.
        String star = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000006");
        String fan = SaveData.getInstance().getId();
        AtomicBoolean followed = new AtomicBoolean();
        // The follow is sent as the fan, with the followed user's id first and the follower's
        // second, plus the fan's token.
        Api.doLoveTheUser(star, fan, SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                followed.set(true);
            }
        });
        // The mine tab is opened only after the server has taken the follow, so its counts include
        // it.
        waitFor(followed::get);
        MainMineFragment mine = mineTab();
        TextView countfollow = mine.getView().findViewById(R.id.count_follow);
        // The fan's follow count reads 1 once the header is loaded from the server.
        waitFor(() -> "1".contentEquals(countfollow.getText()));
        assertEquals("1", countfollow.getText().toString());
        mine.getView().findViewById(R.id.click_follow).performClick();
        // The follow list's first row shows the star's id with the ID prefix; firstListed reads it
        // from the row's sub line.
        assertEquals("ID" + star, firstListed(next(mine.getActivity(), CuckooFollowAndFansActivity.class)));

        logOut();
        loginAs(server, "13800000005");
        mine = mineTab();
        TextView countfans = mine.getView().findViewById(R.id.count_fans);
        // The same follow shows on the star's side as one fan.
        waitFor(() -> "1".contentEquals(countfans.getText()));
        assertEquals("1", countfans.getText().toString());
        mine.getView().findViewById(R.id.click_fans).performClick();
        // The fan list's first row shows the fan's id the same way.
        assertEquals("ID" + fan, firstListed(next(mine.getActivity(), CuckooFollowAndFansActivity.class)));
    }

    /** The mine tab saves the user's real-name state as the server gives it (a review passed since the login). */
    @Test
    public void theMineTabTakesTheRealNameState() throws Exception {
        loginAs(server, "13800000007");
        // The stub marks the user's real-name review as passed after the login, so the login saved
        // an older state.
        server.certify(SaveData.getInstance().getId());
        mineTab();
        // Building the tab fetches the user data again, and SaveData's auth status becomes "1"
        // only once that answer is saved.
        waitFor(() -> "1".equals(SaveData.getInstance().getUserInfo().getUser_auth_status()));
        assertEquals("1", SaveData.getInstance().getUserInfo().getUser_auth_status());
    }

    /** Tasks (the mine tab's 任务): the server's tasks with their state; a task's button leads to its job (posting a dynamic), which done marks the task done. */
    @Test
    public void aTaskLeadsToItsJob() throws Exception {
        loginAs(server, "13800000009");
        server.certify(SaveData.getInstance().getId());
        // The controller is kept so the list can be reloaded later by pausing and resuming.
        ActivityController<MyTaskActivity> controller = Robolectric.buildActivity(MyTaskActivity.class).setup();
        MyTaskActivity tasks = controller.get();
        RecyclerView list = tasks.findViewById(R.id.task_list_rv);
        // Laying out inside the wait makes each check bind whatever the adapter has by then; the
        // 3000-pixel height lets more than the first rows be bound.
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            return list.findViewHolderForAdapterPosition(1) != null;
        });
        View first = list.findViewHolderForAdapterPosition(1).itemView; // after the header
        assertEquals("发布一条动态", ((TextView) first.findViewById(R.id.task_title_tv)).getText().toString());
        TextView state = first.findViewById(R.id.task_state_tv);
        // A task not yet done shows 去完成 on its button.
        assertEquals("去完成", state.getText().toString());
        // The state button is the task's action, and it opens the dynamic-posting page.
        state.performClick();
        PushDynamicActivity publish = next(tasks, PushDynamicActivity.class);
        ((EditText) publish.findViewById(R.id.et_input)).setText("第一条动态");
        click(publish, R.id.tv_push);
        // The page finishes once the server has taken the post.
        waitFor(publish::isFinishing);
        // back on the tasks, the task is done
        controller.pause().resume();
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            // The row is laid out again on each check, since its state changes only after the
            // reload.
            return tasks.getString(R.string.task_done).contentEquals(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.task_state_tv)).getText());
        });
        // The literal also checks that the task_done string reads 已完成.
        assertEquals("已完成", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.task_state_tv)).getText().toString());
    }

    /** A talker (a user whose anchor certification passed) gets their level's label and the mine tab's level entry, and the settings' close-friend row. */
    @Test
    public void aTalkerSeesTheLevelEntryAndTheCloseFriendRow() throws Exception {
        loginAs(server, "13800000013");
        // A real-name submission comes first, then the anchor certification; both go straight
        // through the Api, not through their screens.
        AccompanyOrderTest.call(cb -> Api.toUploadRealNameData("张三", "13800000013", "11010519491231002X", "front.png", "back.png", cb));
        AccompanyOrderTest.call(cb -> Api.uploadAnchorCerData("1", "anchor.png", cb));
        // The stub passes the anchor certification, which makes the user a talker.
        server.approveAnchor(SaveData.getInstance().getId());
        MainMineFragment mine = mineTab();
        assertEquals("Lv1", ((TextView) mine.getView().findViewById(R.id.user_level_label_view).findViewById(R.id.sex_level_state_tv)).getText().toString()); // the talker's level
        RecyclerView menu = mine.getView().findViewById(R.id.mine_menu_rv);
        // The menu is laid out so its rows exist and can be searched for their texts.
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 3000);
        ArrayList<View> level = new ArrayList<>();
        menu.findViewsWithText(level, mine.getString(R.string.mine_user_level), View.FIND_VIEWS_WITH_TEXT);
        // Exactly one menu view carries the level entry's text.
        assertEquals(1, level.size());
        // Every menu row that contains the settings text is clicked, so the settings screen is the
        // next intent the tab records.
        for (int i = 0; i < menu.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            menu.getChildAt(i).findViewsWithText(found, mine.getString(R.string.mine_setting), View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) menu.getChildAt(i).performClick();
        }
        SettingActivityNew setting = next(mine.getActivity(), SettingActivityNew.class);
        // isShown is true only if the row and all its ancestors are visible.
        assertTrue(setting.findViewById(R.id.item_jurisdiction).isShown());
    }

    /** A report of a user (the chat settings' 举报): a reason must be picked first; then the server takes it. */
    @Test
    public void reportAUser() throws Exception {
        loginAs(server, "13800000013");
        // The first user's id is read while they are logged in; they are the one reported.
        String other = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000014");
        ReportNewActivity report = Robolectric.buildActivity(ReportNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportNewActivity.class).putExtra("REPORT_USER_ID", other)).setup().get();
        // Submitting with no reason picked is refused before anything is sent.
        click(report, R.id.submit_report_info_tv);
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        RecyclerView reasons = report.findViewById(R.id.reason_report_list_rv);
        // The reasons come from the server; the list is laid out again on each check until its
        // first row is bound.
        waitFor(() -> {
            reasons.measure(0, 0);
            reasons.layout(0, 0, 1000, 1000);
            return reasons.findViewHolderForAdapterPosition(0) != null;
        });
        // The first reason is picked, which is enough to submit.
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(report, R.id.submit_report_info_tv);
        // The report screen finishes once the server has taken the report, and only then is its
        // success toast checked.
        waitFor(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    /** The first user the follow/fans list shows, once loaded. */
    private static String firstListed(CuckooFollowAndFansActivity list) throws InterruptedException {
        // The list fills from the server, so it is laid out again on each check until its first
        // row is bound.
        RecyclerView users = list.findViewById(R.id.follow_list_rv);
        waitFor(() -> {
            users.measure(0, 0);
            users.layout(0, 0, 1000, 1000);
            return users.findViewHolderForAdapterPosition(0) != null;
        });
        // The sub line of the first row holds the user's id with its ID prefix, the text
        // followsAndFans compares.
        return ((TextView) users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_sub)).getText().toString();
    }

    /** Real-name certification from the mine tab: the form with both ID images goes to the server, which never passes it by itself (under review); once its review passed, 我的认证 says so. */
    @Test
    public void realNameCertificationWaitsForReview() throws Exception {
        loginAs(server, "13800000011");
        // Opened from the mine tab's menu, as a user would reach it, not built directly.
        CertificationActivity certs = myCertifications();
        TextView state = certs.findViewById(R.id.real_name_certification_tv);
        // Any state text at all means the certifications' data is in.
        waitFor(() -> state.getText().length() > 0);
        tap(certs.findViewById(R.id.real_name_certification_rl));
        RealNameCertificationActivity form = next(certs, RealNameCertificationActivity.class);
        ((EditText) form.findViewById(R.id.real_name_et)).setText("张三");
        ((EditText) form.findViewById(R.id.real_phone_et)).setText("13800000011");
        ((EditText) form.findViewById(R.id.real_id_num_et)).setText("11010519491231002X");
        click(form, R.id.real_name_certification_submit_tv);
        // Name, phone and ID number alone are refused, with the message that the ID card's front
        // is missing.
        assertEquals(form.getString(R.string.idcard_positive_cant_be_empty), toastText());
        // The front and back ID image rows each open the picker in turn.
        for (int side : new int[]{R.id.left_id_card_rl, R.id.right_id_card_rl}) {
            Thread.sleep(900); // the picker takes no second tap within 800 ms
            tap(form.findViewById(side));
            // Any readable file will do; its three bytes are only there to give the upload some
            // content.
            File image = File.createTempFile("idcard", ".png");
            Files.write(image.toPath(), new byte[]{1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setPath(image.getPath());
            // The picked image is fed back as the result of the picker intent the tap started,
            // with the list packed the way PictureSelector delivers it.
            shadowOf(form).receiveResult(next(form), Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        }
        click(form, R.id.real_name_certification_submit_tv);
        // With both images, the submit opens the result screen.
        RealNameCertificationResultActivity result = next(form, RealNameCertificationResultActivity.class);
        TextView title = result.findViewById(R.id.real_name_cer_state_title_tv);
        // The result screen's title reads under review once the server's answer is in.
        waitFor(() -> result.getString(R.string.realname_verfy_under_review).contentEquals(title.getText()));
        assertEquals("11010519491231002X", ((TextView) result.findViewById(R.id.real_id_num_tv)).getText().toString());
        // Submitting alone does not pass the review, so the saved auth status is still not "1".
        assertFalse("1".equals(SaveData.getInstance().getUserInfo().getUser_auth_status()));

        // the review passes it: 我的认证 reads the one state that account security reads
        server.certify(SaveData.getInstance().getId());
        // A new 我的认证 is opened through the mine tab again, so both load the state from the server
        // afresh.
        CertificationActivity again = myCertifications();
        TextView passed = again.findViewById(R.id.real_name_certification_tv);
        // After the stub's review has passed it, the real-name row reads verified.
        waitFor(() -> again.getString(R.string.verified).contentEquals(passed.getText()));
        assertEquals(again.getString(R.string.verified), passed.getText().toString());
    }

    /** 我的认证, opened from its row in the mine tab's menu. */
    private CertificationActivity myCertifications() throws InterruptedException {
        MainMineFragment mine = mineTab();
        // The menu is laid out so its rows exist; its height of 3000 lets the rows below the first
        // screen be bound as well.
        RecyclerView menu = mine.getView().findViewById(R.id.mine_menu_rv);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 3000);
        // Every row containing the 我的认证 text is clicked, so its screen is the next intent the tab
        // records.
        for (int i = 0; i < menu.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            menu.getChildAt(i).findViewsWithText(found, mine.getString(R.string.mine_my_certification), View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) menu.getChildAt(i).performClick();
        }
        return next(mine.getActivity(), CertificationActivity.class);
    }

    /** Official certification (after a real-name submission) from 我的认证: the server's categories and 自定义 listed, none picked refused, one picked sent with an image; it waits for review. */
    @Test
    public void officialCertificationIsSubmittedFromItsCategories() throws Exception {
        loginAs(server, "13800000015");
        // Official certification is offered after a real-name submission, made here directly
        // through the Api.
        AccompanyOrderTest.call(cb -> Api.toUploadRealNameData("张三", "13800000015", "11010519491231002X", "front.png", "back.png", cb));
        CertificationActivity certs = myCertifications();
        TextView state = certs.findViewById(R.id.official_certification_tv);
        // The official row reads not verified once its state is in.
        waitFor(() -> certs.getString(R.string.un_verfy).contentEquals(state.getText()));
        click(certs, R.id.official_certification_rl);
        OfficialCertificationActivity form = next(certs, OfficialCertificationActivity.class);
        RecyclerView kinds = form.findViewById(R.id.official_certification_class_rv);
        // Four kinds are expected: position 1 is 电竞选手 and position 3 the custom entry, both
        // checked below.
        waitFor(() -> kinds.getAdapter().getItemCount() == 4);
        kinds.measure(0, 0);
        kinds.layout(0, 0, 1000, 1000);
        assertEquals("电竞选手", ((TextView) kinds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_title)).getText().toString());
        assertEquals(form.getString(R.string.custom), ((TextView) kinds.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_title)).getText().toString());
        click(form, R.id.official_next_step_tv);
        // Going on with no kind picked is refused.
        assertEquals(form.getString(R.string.please_select_class), toastText());
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick();
        // With a kind picked, the next step shows the image list.
        click(form, R.id.official_next_step_tv);

        RecyclerView images = form.findViewById(R.id.official_certification_img_rv);
        images.measure(0, 0);
        images.layout(0, 0, 1000, 1000);
        Thread.sleep(900); // the picker takes no tap within 800 ms of the last
        // The image list's first row opens the picker.
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        File image = File.createTempFile("official", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        // The picked image comes back as the picker's result, as in the real-name test.
        shadowOf(form).receiveResult(next(form), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        click(form, R.id.official_next_step_tv);
        // The submit opens the result screen.
        next(form, OfficialCertificationResultActivity.class);
        String sent = AccompanyOrderTest.call(cb -> Api.getOfficialCertificationState(cb));
        // The server holds the submission with the chosen kind and status "0".
        assertTrue(sent, sent.contains("\"type_name\":\"电竞选手\"") && sent.contains("\"status\":\"0\""));
    }

    /** Anchor certification (after a real-name submission): a class and an image go to the server; the result screen shows it under review. */
    @Test
    public void anchorCertificationWaitsForReview() throws Exception {
        loginAs(server, "13800000012");
        AtomicBoolean sent = new AtomicBoolean();
        // The real-name submission comes first, as the anchor certification follows it.
        Api.toUploadRealNameData("张三", "13800000012", "11010519491231002X", "front.png", "back.png", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                sent.set(true);
            }
        });
        waitFor(sent::get);
        // The controller is kept so the certifications can be reloaded by pausing and resuming.
        ActivityController<CertificationActivity> controller = Robolectric.buildActivity(CertificationActivity.class).setup();
        CertificationActivity certs = controller.get();
        TextView state = certs.findViewById(R.id.anchor_certification_tv);
        waitFor(() -> certs.getString(R.string.un_verfy).contentEquals(state.getText()));
        click(certs, R.id.anchor_certification_rl);
        AnchorCertificationActivity form = next(certs, AnchorCertificationActivity.class);
        // Submitting with no class picked is refused.
        click(form, R.id.anchor_certification_submit_tv);
        assertEquals(form.getString(R.string.select_class), toastText());
        // The class dialog fills from the server; the row is tapped again on each check until the
        // dialog's first child holds options.
        waitFor(() -> {
            click(form, R.id.real_name_certification_rl);
            return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildCount() > 0
                    && ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildCount() > 0;
        });
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        RecyclerView grid = form.findViewById(R.id.anchor_cer_card_rv);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        Thread.sleep(900); // the picker takes no tap within 800 ms of the last
        // The grid's first cell opens the picker for the anchor image.
        grid.getChildAt(0).performClick();
        File image = File.createTempFile("anchor", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        shadowOf(form).receiveResult(next(form), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        click(form, R.id.anchor_certification_submit_tv);
        // The form finishes once the server has taken the submission.
        waitFor(form::isFinishing);
        assertTrue(form.isFinishing());

        // Resuming reloads the states, and the anchor row then reads under review.
        controller.pause().resume();
        waitFor(() -> certs.getString(R.string.realname_verfy_under_review).contentEquals(state.getText()));
        click(certs, R.id.anchor_certification_rl);
        // The anchor row now opens the result screen, not the form.
        AnchorCertificationResultActivity result = next(certs, AnchorCertificationResultActivity.class);
        TextView title = result.findViewById(R.id.real_name_cer_state_title_tv);
        // Its title reads under review once its data is in.
        waitFor(() -> result.getString(R.string.realname_verfy_under_review).contentEquals(title.getText()));
        assertEquals(result.getString(R.string.realname_verfy_under_review), title.getText().toString());
    }

    /** A VIP host keeps their room's recording at its end; from the mine tab's 我的录音库 it is published (served), taken back (下架) and deleted. */
    @Test
    public void aRecordingIsPublishedTakenBackAndDeletedInTheLibrary() throws Exception {
        Robolectric.buildActivity(BogoVoiceLoginActivity.class).setup(); // the login screen sets up the device's room settings
        // A RoomTest instance is reused for its room helpers; it is given this test's stub before
        // logging the host in.
        RoomTest rooms = new RoomTest();
        rooms.server = server;
        rooms.host = rooms.login("13800000018");
        // The room's settings are posted as name/value pairs in the host's name.
        rooms.hostPost("/app_api/creatLiveSetting", "roomNameStr", "深夜电台", "roomTipStr", "", "roomThumbUrl", "", "themeId", "2", "roomBacId", "1");
        // The second call opens the room for the host.
        rooms.hostPost("/app_api/getLiveRoomInfo", "userId", (String) rooms.host.get("id"), "p2", "0"); // open, in the hall
        // The host is made VIP before the mine tab is built, so its header loads that state.
        server.vip((String) rooms.host.get("id"));
        com.melnodex.peiwan.ui.live.LiveRoomActivity live = rooms.hostEnters();
        MainMineFragment mine = mineTab(); // its header takes the VIP state
        // the host closes the room: its end screen, with the room's recording
        live.findViewById(R.id.vlive_close).performClick();
        // The close button's dialog is posted to the main looper; idle shows it before its exit
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_room_tv).performClick();
        // Leaving the room starts its end screen, which carries the recording's path.
        LiveRoomEndActivity end = Robolectric.buildActivity(LiveRoomEndActivity.class, shadowOf(live).getNextStartedActivity()).setup().get();
        // The path comes from the end screen's AUDIO_PATH extra, and the file must exist on disk.
        File take = new File(end.getIntent().getStringExtra(LiveRoomEndActivity.AUDIO_PATH));
        assertTrue(take.exists());
        // Save keeps the recording in the library.
        tap(end.findViewById(R.id.tv_save));
        tap(mine.getView().findViewById(R.id.my_play_list));
        MyAudioPlayListActivity library = next(mine.getActivity(), MyAudioPlayListActivity.class);
        RecyclerView list = library.findViewById(R.id.rv_content_list);
        View bar = library.findViewById(R.id.qmui_top_bar);
        // A y of 0 means the bar is the topmost view.
        assertEquals(0, screenY(bar)); // its title bar tops the screen, no other back above it
        QMUIQQFaceView title = ((QMUITopBar) bar).getTitleView();
        // The bar's title must be visible and read 我的录音库.
        assertTrue(title.isShown() && "我的录音库".contentEquals(title.getText()));
        // The title is drawn only once it has been laid out with a width.
        waitFor(() -> title.getWidth() > 0);
        title.draw(new Canvas()); // it takes its colour as it draws
        int ink = title.getPaint().getColor();
        // Full alpha means the title ink is not transparent, and it must differ from the bar's
        // background colour so it can be read.
        assertTrue(Color.alpha(ink) == 255 && ink != ((ColorDrawable) bar.getBackground()).getColor()); // drawn, and not in the bar's colour
        // A saved recording is local (status -1); its menu offers 发布, and picking it uploads it.
        pick(list, -1, "发布");
        // Once published it is listed (status 1); 下架 takes it back.
        pick(list, 1, "下架"); // served and listed
        String mineNow = AccompanyOrderTest.call(cb -> Api.getUserAudioList(SaveData.getInstance().getId(), 1, cb));
        // The server's copy points at the stub's files, so it was uploaded, and status 0 marks it
        // taken back.
        assertTrue(mineNow, mineNow.contains(server.baseUrl() + "/files/") && mineNow.contains("\"status\":0")); // the uploaded file, taken back
        // Once taken back (status 0), the menu's 删除 removes it.
        pick(list, 0, "删除");
        // Deletion is done once the list no longer has a row for the room.
        waitFor(() -> RoomTest.row(list, "深夜电台") == null);
        assertEquals(null, RoomTest.row(list, "深夜电台"));
        // The server's list of the user's recordings no longer names the room either.
        assertFalse(AccompanyOrderTest.call(cb -> Api.getUserAudioList(SaveData.getInstance().getId(), 1, cb)).contains("深夜电台"));
        assertFalse(take.exists()); // the local copy went when it was published
        // all_backbtn is the bar's back button, and it finishes the library.
        tap(bar.findViewById(R.id.all_backbtn));
        assertTrue(library.isFinishing());
    }

    /** In 我的录音库, the recording's menu once the list shows it in that status (-1 local, 1 listed, 0 taken back), and one of its entries tapped. */
    private static void pick(RecyclerView list, int status, String entry) throws InterruptedException {
        // The wait ends only when the room's row is shown and the adapter's data at that row has
        // the wanted status; a row not found gives position -1, which fails the check.
        waitFor(() -> {
            View row = RoomTest.row(list, "深夜电台");
            int at = row == null ? -1 : list.getChildAdapterPosition(row);
            // The status is read from the adapter's data for that position, not from the row's
            // views.
            return at >= 0 && ((UserAudioListAdapter) list.getAdapter()).getData().get(at).getStatus() == status;
        });
        // The row's more icon opens its menu as a dialog.
        tap(RoomTest.row(list, "深夜电台").findViewById(R.id.item_iv_more));
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The menu must offer the action that fits the status: 上架 for 0, 下架 for 1, and 发布 for -1
        // or any other value.
        assertTrue(DynamicPublishTest.findText(menu, status == 0 ? "上架" : status == 1 ? "下架" : "发布") != null);
        // The text's parent is the whole entry row, which is what takes the click.
        tap((View) DynamicPublishTest.findText(menu, entry).getParent()); // the entry's row
    }
}
