/*
 * Drives the order screens of the app under Robolectric against a local PeiwanServer stub, walking
 * one order through its states from both sides: the player (陪玩小美) works it from the mine tab's
 * 接单中心 and the buyer (老板) from 我的订单. Before each test a player publishes a skill, the buyer is
 * credited 100 coins and places an order for it, and the order's id is kept for tests that change
 * its state through the Api directly. Both users share the single saved session, so each step
 * first logs in the user who acts, and any screen opened afterwards sees that user. The static
 * helpers lay lists out by hand, wait for a row to show an expected status and tap its buttons.
 */
package com.melnodex.peiwan;

import static com.melnodex.peiwan.AccompanyOrderTest.call;
import static com.melnodex.peiwan.AccompanyOrderTest.keepConfig;
import static com.melnodex.peiwan.AccompanyOrderTest.logIn;
import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.http.okhttp.api.Api;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.lzy.okgo.model.HttpParams;
import com.melnodex.peiwan.peiwan.activity.AccompanyCommonActivity;
import com.melnodex.peiwan.peiwan.activity.AccompanySkillDetailActivity;
import com.melnodex.peiwan.ui.ApplyForRefundActivity;
import com.melnodex.peiwan.ui.CancellationOfOrderActivity;
import com.melnodex.peiwan.ui.EvaluateDetailsActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.MyOrderActivity;
import com.melnodex.peiwan.ui.MyWallertActivity;
import com.melnodex.peiwan.ui.OrderDetailsActivity;
import com.melnodex.peiwan.ui.ReceivingCenterActivity;
import com.melnodex.peiwan.ui.ReceivingCenterDetailsActivity;
import com.melnodex.peiwan.ui.RechargeActivity;
import com.melnodex.peiwan.ui.ToEvaluateActivity;
import com.melnodex.peiwan.utils.RestartUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.PeiwanServer;

/** From the mine tab's 接单中心 the player accepts, refuses, serves and completes orders and agrees to a refund; the buyer confirms and evaluates an order, once. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatesTest {
    /**
     * Started anew before each test and stopped after it, so no order or balance leaks between
     * tests.
     */
    private PeiwanServer server;
    private UserModel player;
    private UserModel buyer;
    /**
     * Digits cut from the place-order response in start; used as order_id in the direct Api calls
     * and as the cancel screen's "id" extra.
     */
    private String orderId;

    @Before
    public void start() throws Exception {
        // The server's own base URL is read back rather than fixed, and both the main and the
        // upload URL point at it, so every request the screens make in the test reaches this stub.
        server = new PeiwanServer(0).start();
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2); // as SplashActivity leaves it
        player = logIn(server, "13800000001", "陪玩小美");
        // The player publishes the skill before the buyer logs in, since the order placed below is
        // for skill "1", the same id the first test later opens as "rid".
        call(cb -> Api.uploadPublishInformationData(player.getId(), player.getToken(), 1, "局", "60",
                "每天", "10:00:00", "22:00:00", "带你上分", "", "1", "0", cb));
        buyer = logIn(server, "13800000002", "老板");
        // The 100 coins credited here are what the refund and refusal tests expect to see again as
        // "coin":100 once the order's price has come back.
        server.credit(buyer.getId(), 100);
        // Placed right after the buyer's logIn, with no uid or token passed, so the order belongs
        // to whoever is logged in now, the buyer.
        String placed = call(cb -> Api.doPlaceOrder("1", 1, "", cb));
        // The greedy leading ".*" keeps the digits after the last "id": in the text, so
        // {"code":1,"data":{"id":7}} gives "7"; if there is no match, the whole response is left
        // unchanged.
        orderId = placed.replaceAll(".*\"id\":(\\d+).*", "$1");
    }

    @After
    public void stop() {
        server.stop();
        SaveData.getInstance().clearData(); // logged out, as the next test's start expects
    }

    /** The player's mine tab, where the published skill offers 接单中心, and the receiving centre it opens. */
    private static ReceivingCenterActivity receivingCentre() throws InterruptedException {
        // currentItem 4 opens the main screen on the mine tab, where the published skill adds the
        // receiving-centre entry to the menu.
        Activity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityNewActivity.class).putExtra("currentItem", 4)).setup().get();
        RecyclerView menu = main.findViewById(R.id.mine_menu_rv);
        String centre = main.getString(R.string.mine_my_rec_order);
        // Robolectric does not lay views out on its own and a RecyclerView binds no rows until it
        // is laid out, so each poll measures and lays the menu out again until the entry's text
        // appears among its rows.
        waitFor(() -> {
            menu.measure(0, 0);
            menu.layout(0, 0, 1080, 2000);
            return DynamicPublishTest.findText(menu, centre) != null;
        });
        // Every bound row holding the entry's text is clicked; the idle that follows runs the
        // click's work on the main looper, so the activity it starts can be picked up by
        // LoginTest.next.
        for (int i = 0; i < menu.getChildCount(); i++) if (DynamicPublishTest.findText(menu.getChildAt(i), centre) != null) menu.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return LoginTest.next(main, ReceivingCenterActivity.class);
    }

    /** Taps the view of the list's first row, then waits for the list to be drawn anew. */
    private static void tapRow(RecyclerView list, int id) throws InterruptedException {
        // The list is laid out first because findViewHolderForAdapterPosition returns null for a
        // row that is not bound; the 4000-pixel height leaves room for the first row, and a list
        // with no bound row fails here with a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        LoginTest.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(id));
    }

    /** The latest toast's text (utilcode's ToastUtils shows its text in a view of its own). */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        // A toast with no view of its own falls back to the shadow's text; one with a view is
        // expected to carry a TextView with android.R.id.message, or the cast lookup fails.
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** The player's details of the first order in the centre's list, once it shows in that status. */
    private static ReceivingCenterDetailsActivity detailsOf(ReceivingCenterActivity center, int list, String status) throws InterruptedException {
        // The list id picks the tab: R.id.order_rv for orders under way, R.id.history_rv for ended
        // ones.
        RecyclerView orders = center.findViewById(list);
        // waitForStatus asserts the status as well, so a wrong status fails the test here, before
        // the tap.
        waitForStatus(orders, status);
        LoginTest.tap(orders.findViewHolderForAdapterPosition(0).itemView);
        return LoginTest.next(center, ReceivingCenterDetailsActivity.class);
    }

    /** The buyer (老板) logged in, in 我的订单: what the first order of the list opens, once it shows in that status. */
    private Intent buyersOrderDetails(int list, String status) throws InterruptedException {
        // Logs the buyer in again because the order lists show the orders of whoever holds the
        // saved session.
        logIn(server, "13800000002", "老板");
        keepConfig();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView rows = orders.findViewById(list);
        waitForStatus(rows, status);
        // A plain click on the row instead of tapRow: the list was just laid out by waitForStatus,
        // and the intent it starts is returned unbuilt, so a test can build the details screen
        // more than once or in steps.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        return LoginTest.next(orders);
    }

    private static void confirmDialog() {
        // Presses the button with id confim_text_tv on the latest dialog, so a dialog with that
        // button must already be showing; the idle then runs what the press posts to the main
        // looper.
        ShadowDialog.getLatestDialog().findViewById(R.id.confim_text_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String status(RecyclerView list) throws InterruptedException {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // A row with no item_order_status_tv gives null, and so does an empty list, whose position
        // 0 has no row.
        TextView status = row == null ? null : row.itemView.findViewById(R.id.item_order_status_tv);
        return status == null ? "" : status.getText().toString(); // none, or the empty view
    }

    private static void waitForStatus(RecyclerView list, String expected) throws InterruptedException {
        // status declares InterruptedException, which the polled lambda cannot throw, so an
        // interruption counts as not yet matched and polling goes on.
        waitFor(() -> {
            try {
                return expected.equals(status(list));
            } catch (InterruptedException e) {
                return false;
            }
        });
        // Checked once more after waiting, so that if waitFor returns without the match, the
        // failure names both the expected and the shown status.
        assertEquals(expected, status(list));
    }

    @Test
    public void playerServesTheOrderAndTheBuyerEvaluatesItOnce() throws Exception {
        logIn(server, "13800000001", "陪玩小美");
        Activity center = receivingCentre();
        RecyclerView going = center.findViewById(R.id.order_rv);
        // The order goes 等待接单, then after receiving and its dialog 等待服务, after serve 进行中 and after
        // complete 待确认; each wait lets the server's answer redraw the row before the next button
        // is tapped.
        waitForStatus(going, "等待接单");
        tapRow(going, R.id.receiving);
        confirmDialog();
        waitForStatus(going, "等待服务");
        tapRow(going, R.id.serve);
        waitForStatus(going, "进行中");
        tapRow(going, R.id.complete);
        waitForStatus(going, "待确认");

        // The buyer's session takes over here; the list below shows the buyer's orders, with the
        // same order now awaiting confirmation.
        logIn(server, "13800000002", "老板");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView mine = orders.findViewById(R.id.order_rv);
        waitForStatus(mine, "待确认");
        tapRow(mine, R.id.confirm);
        confirmDialog();
        // the list shows the new state when the screen is opened again
        MyOrderActivity reopened = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // A confirmed order leaves the list under way and appears in the history list as 等待评价.
        RecyclerView ended = reopened.findViewById(R.id.history_rv);
        waitForStatus(ended, "等待评价");

        tapRow(ended, R.id.evaluate);
        // The evaluate button starts ToEvaluateActivity; its intent is kept so the same order can
        // be evaluated a second time below.
        waitFor(() -> shadowOf(reopened).peekNextStartedActivity() != null);
        Intent intent = shadowOf(reopened).getNextStartedActivity();
        ToEvaluateActivity evaluate = Robolectric.buildActivity(ToEvaluateActivity.class, intent).setup().get();
        ViewGroup labels = evaluate.findViewById(R.id.tab_label);
        // The labels are filled in only once the server has answered, so the first one is picked
        // only after at least one has appeared.
        waitFor(() -> labels.getChildCount() > 0);
        labels.getChildAt(0).performClick();
        ((android.widget.RatingBar) evaluate.findViewById(R.id.star_rating)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.evaluate_et)).setText("很专业");
        evaluate.findViewById(R.id.submit).performClick();
        // The screen finishes only on success; the toast is then 评价成功.
        waitFor(evaluate::isFinishing);
        assertEquals("评价成功", toast());

        // a second evaluation of the same order is refused
        ToEvaluateActivity again = Robolectric.buildActivity(ToEvaluateActivity.class, intent).setup().get();
        ViewGroup labels2 = again.findViewById(R.id.tab_label);
        waitFor(() -> labels2.getChildCount() > 0);
        labels2.getChildAt(0).performClick();
        ((EditText) again.findViewById(R.id.evaluate_et)).setText("再评一次");
        again.findViewById(R.id.submit).performClick();
        // The refused second evaluation leaves the screen open, which the isFinishing check
        // confirms.
        waitFor(() -> "订单已评价".equals(toast()));
        assertEquals("订单已评价", toast());
        assertTrue(!again.isFinishing());
        // 查看评价 shows the evaluation: its words, and four stars recommend the player
        MyOrderActivity seen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView evaluated = seen.findViewById(R.id.history_rv);
        // Once evaluated, the order shows as 已完成 and its row offers 查看评价 (R.id.comments) instead
        // of evaluate.
        waitForStatus(evaluated, "已完成");
        tapRow(evaluated, R.id.comments);
        EvaluateDetailsActivity words = LoginTest.next(seen, EvaluateDetailsActivity.class);
        TextView content = words.findViewById(R.id.econtent);
        waitFor(() -> "很专业".contentEquals(content.getText()));
        assertEquals("很专业", content.getText().toString());
        assertEquals(View.VISIBLE, words.findViewById(R.id.recommend).getVisibility());
        // Only the one label clicked during the evaluation is shown back.
        assertEquals(1, ((ViewGroup) words.findViewById(R.id.tab_label)).getChildCount()); // the one label picked

        // the evaluation is the skill's comment, and heads the list of all its comments
        Intent skill = new Intent(orders, AccompanySkillDetailActivity.class).putExtra("rid", "1");
        AccompanySkillDetailActivity detail = Robolectric.buildActivity(AccompanySkillDetailActivity.class, skill).setup().get();
        RecyclerView comments = detail.findViewById(R.id.accompany_skill_detail_commit_rv);
        // Two items: the one comment, then the footer at position 1 whose load_more_common_tv
        // opens the full list of comments.
        waitFor(() -> comments.getAdapter().getItemCount() == 2); // the comment and the "all" footer
        comments.measure(0, 0);
        comments.layout(0, 0, 1080, 2000);
        comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.load_more_common_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        AccompanyCommonActivity all = Robolectric.buildActivity(AccompanyCommonActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = all.findViewById(R.id.accompany_common_rv);
        // The full list holds exactly the one comment, the evaluation's text.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("很专业", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_comment_content_tv)).getText().toString());

        // the confirmed order paid the player: the wallet's income (a coin is worth 0.10), exchanged for coins
        logIn(server, "13800000001", "陪玩小美");
        MyWallertActivity wallet = Robolectric.buildActivity(MyWallertActivity.class).setup().get();
        TextView income = wallet.findViewById(R.id.wallert_my_income_tv);
        // The player's income from the order: 60 coins at 0.10 each comes to 6.00.
        waitFor(() -> " ¥ 6.00".contentEquals(income.getText()));
        assertEquals(" ¥ 6.00", income.getText().toString());
        LoginTest.click(wallet, R.id.wallert_rechange_rl);
        // Recharge is opened with the wallet's intent, and its pay button ends in "¥ 6" for the
        // same income.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        TextView pay = recharge.findViewById(R.id.rechange_money_submit_tv);
        waitFor(() -> pay.getText().toString().endsWith("¥ 6"));
        MineTest.payWith(recharge, "余额");
        TextView coins = recharge.findViewById(R.id.user_balance_tv);
        // Paying the ¥ 6 from 余额 gives back 60 coins, the 6.00 divided by 0.10.
        waitFor(() -> "60".contentEquals(coins.getText()));
        assertEquals("支付成功", toast());
    }

    /** The player accepts the order, as ReceivingCenterActivity asks the server to. */
    private void accept() throws InterruptedException {
        logIn(server, "13800000001", "陪玩小美");
        HttpParams accept = new HttpParams();
        // The token is taken from the session just saved by this logIn, not from the player model
        // kept in start.
        accept.put("uid", player.getId(), new boolean[0]);
        accept.put("token", com.http.okhttp.base.SaveData.getInstance().getToken(), new boolean[0]);
        accept.put("order_id", orderId, new boolean[0]);
        // Status "2" accepts the order, and the server's answer must carry "code":1.
        accept.put("status", "2", new boolean[0]);
        assertTrue(call(cb -> Api.savePlayerData(accept, cb)).contains("\"code\":1"));
    }

    /** The buyer's details of an accepted order: the player's name, 私信 and 联系客服 tapped before the order came do nothing; once the screen is left, neither the order coming late nor its time left counting down touches it. */
    @Test
    public void theOrderDetailsLeftBeforeTheyCame() throws Exception {
        accept();
        Intent open = buyersOrderDetails(R.id.order_rv, "等待服务");
        // the screen up, its order asked for, with no moment yet for the answer to be shown
        org.robolectric.android.controller.ActivityController<OrderDetailsActivity> early = Robolectric.buildActivity(OrderDetailsActivity.class, open).create().start().postCreate(null).resume();
        // The name, 私信 and 联系客服 are tapped through the activity's own onViewClicked before the
        // order has arrived; the test passes if none of them throws.
        for (int id : new int[]{R.id.order_name, R.id.chat_with_tv, R.id.contacttv}) early.get().onViewClicked(early.get().findViewById(id));
        early.pause().stop().destroy();
        // The request is made through OkGo's OkHttp client, so when its dispatcher has no running
        // calls and the main looper is idle, the order's answer has been delivered to a screen
        // that is already destroyed.
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()); // the order came, to no screen

        // A second screen, fully set up this time, so the order arrives and the countdown starts.
        org.robolectric.android.controller.ActivityController<OrderDetailsActivity> details = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup();
        TextView left = details.get().findViewById(R.id.remaining);
        waitFor(() -> left.getText().toString().startsWith("剩余时间:"));
        details.pause().stop().destroy();
        String shown = left.getText().toString();
        // Three seconds of main-looper time pass after destroy; the text left unchanged shows the
        // countdown stopped with the screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(shown, left.getText().toString());
    }

    @Test
    public void anAcceptedOrderCannotBeCancelled() throws Exception {
        accept();
        logIn(server, "13800000002", "老板");
        // The cancel screen gets the order's id as its "id" extra, as the order lists would pass
        // it.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CancellationOfOrderActivity.class).putExtra("id", orderId);
        CancellationOfOrderActivity cancel = Robolectric.buildActivity(CancellationOfOrderActivity.class, intent).setup().get();
        cancel.findViewById(R.id.cancellation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "已接单的订单不能取消".equals(toast()));
        assertEquals("已接单的订单不能取消", toast());
    }

    /** The buyer asks for a refund of an accepted order; the player agrees and the coins come back. */
    @Test
    public void buyerIsRefundedWhenThePlayerAgrees() throws Exception {
        accept();
        UserModel paying = logIn(server, "13800000002", "老板");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView mine = orders.findViewById(R.id.order_rv);
        waitForStatus(mine, "等待服务");
        // refund_left is the refund button on the row of an order waiting for service.
        tapRow(mine, R.id.refund_left);
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        ApplyForRefundActivity refund = Robolectric.buildActivity(ApplyForRefundActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        ((EditText) refund.findViewById(R.id.evaluate_et)).setText("临时有事");
        refund.findViewById(R.id.submit).performClick();
        waitFor(refund::isFinishing);
        // Read with getTextOfLatestToast, not toast(), because this toast carries no view of its
        // own.
        assertEquals("已申请退款", ShadowToast.getTextOfLatestToast());

        logIn(server, "13800000001", "陪玩小美");
        Activity center = receivingCentre();
        RecyclerView going = center.findViewById(R.id.order_rv);
        waitForStatus(going, "退款中");
        tapRow(going, R.id.agree);
        confirmDialog();
        // An agreed refund moves the order to the history list as 已退款.
        waitForStatus(center.findViewById(R.id.history_rv), "已退款");
        // The buyer's coins are back at the 100 credited in start.
        assertTrue(call(cb -> Api.getUserDataByMe(paying.getId(), paying.getToken(), cb)).contains("\"coin\":100"));
    }

    /** The player refuses the buyer's refund; from the order's details the buyer names the service QQ (联系客服), then accepts the refusal (同意): the order waits for its evaluation. */
    @Test
    public void theBuyerAcceptsARefusedRefund() throws Exception {
        accept();
        UserModel paying = logIn(server, "13800000002", "老板");
        // The refund is asked for through the Api directly, as the buyer, so the test starts from
        // a refund awaiting the player's answer.
        assertTrue(call(cb -> Api.getApplyForRefund(paying.getId(), paying.getToken(), orderId, "临时有事", cb)).contains("\"code\":1"));
        logIn(server, "13800000001", "陪玩小美");
        HttpParams refuse = new HttpParams();
        refuse.put("uid", player.getId(), new boolean[0]);
        refuse.put("token", SaveData.getInstance().getToken(), new boolean[0]);
        refuse.put("order_id", orderId, new boolean[0]);
        // Status "11" with a denial_reason refuses the refund; the reason appears again on the
        // buyer's details as rejection_data.
        refuse.put("status", "11", new boolean[0]);
        refuse.put("denial_reason", "已经开始服务", new boolean[0]);
        assertTrue(call(cb -> Api.savePlayerData(refuse, cb)).contains("\"code\":1"));

        // A refused refund is listed among the buyer's ended orders, under history_rv.
        OrderDetailsActivity details = LoginTest.open(OrderDetailsActivity.class, buyersOrderDetails(R.id.history_rv, "拒绝退款"));
        TextView title = details.findViewById(R.id.tilte_tv);
        waitFor(() -> "拒绝退款".contentEquals(title.getText()));
        // the refund's reason and its refusal's, asked and refused after the order was placed
        assertEquals("临时有事", ((TextView) details.findViewById(R.id.refunded_data)).getText().toString());
        assertEquals("已经开始服务", ((TextView) details.findViewById(R.id.rejection_data)).getText().toString());
        String placed = ((TextView) details.findViewById(R.id.order_time)).getText().toString();
        String asked = ((TextView) details.findViewById(R.id.apply_time)).getText().toString();
        // The three times are compared as strings, which orders them only while they share one
        // fixed-width, most-significant-first format; the asked time is the message if this fails.
        assertTrue(asked, asked.compareTo(placed) >= 0 && ((TextView) details.findViewById(R.id.refuserefund_time)).getText().toString().compareTo(asked) >= 0);
        LoginTest.tap(details.findViewById(R.id.reject_refound_service_tv));
        // The service dialog is searched for its QQ line, then dismissed so the next dialog the
        // test reads is the agree confirmation.
        assertTrue(DynamicPublishTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "客服QQ:800000000") != null);
        ShadowDialog.getLatestDialog().dismiss();
        LoginTest.tap(details.findViewById(R.id.reject_refound_agree_tv));
        confirmDialog();
        // Accepting the refusal leaves the order waiting for its evaluation, shown in the details'
        // title.
        waitFor(() -> "等待评价".contentEquals(title.getText()));
        assertEquals("等待评价", title.getText().toString());
    }

    /** The player refuses the waiting order with a reason; the buyer's coins come back. */
    @Test
    public void thePlayerRefusesAnOrder() throws Exception {
        logIn(server, "13800000001", "陪玩小美");
        ReceivingCenterActivity center = receivingCentre();
        RecyclerView going = center.findViewById(R.id.order_rv);
        waitForStatus(going, "等待接单");
        tapRow(going, R.id.refuse);
        // The refuse button opens ApplyForRefundActivity, the same screen as for a refund, here
        // titled 拒绝接单 with its own refuse_et and refuse button.
        ApplyForRefundActivity refuse = LoginTest.next(center, ApplyForRefundActivity.class);
        assertEquals("拒绝接单", ((TextView) refuse.findViewById(R.id.titlename)).getText().toString());
        ((EditText) refuse.findViewById(R.id.refuse_et)).setText("今天没空");
        refuse.findViewById(R.id.refuse).performClick();
        waitFor(refuse::isFinishing);
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        // Refusing returns the order's price, leaving the buyer at the 100 coins credited in
        // start.
        assertTrue(call(cb -> Api.getUserDataByMe(buyer.getId(), buyer.getToken(), cb)).contains("\"coin\":100"));
        // the refused order's details give the reason
        keepConfig();
        // A second receiving centre, opened after the refusal, lists the order among ended ones as
        // 已拒绝.
        ReceivingCenterDetailsActivity details = detailsOf(receivingCentre(), R.id.history_rv, "已拒绝");
        TextView reason = details.findViewById(R.id.refuse_data);
        waitFor(() -> "今天没空".contentEquals(reason.getText()));
        assertEquals("今天没空", reason.getText().toString());
    }

    /** The player opens the waiting order's details from 接单中心 and accepts it there (接单): the order waits for its service, whose time left counts down. */
    @Test
    public void thePlayerAcceptsAnOrderFromItsDetails() throws Exception {
        logIn(server, "13800000001", "陪玩小美");
        keepConfig();
        // The order is opened from the centre's list under way, still 等待接单.
        ReceivingCenterDetailsActivity details = detailsOf(receivingCentre(), R.id.order_rv, "等待接单");
        TextView accept = details.findViewById(R.id.receiving);
        waitFor(() -> accept.getText().toString().startsWith("剩余:"));
        assertTrue(accept.getText().toString(), accept.getText().toString().startsWith("剩余:")); // the time left to accept it
        LoginTest.tap(accept);
        // This dialog confirms with confirm_tv, not the confim_text_tv pressed by confirmDialog,
        // so it is clicked here directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        TextView title = details.findViewById(R.id.tilte_tv);
        waitFor(() -> "等待服务".contentEquals(title.getText()));
        TextView left = details.findViewById(R.id.remaining);
        // Once accepted, the details switch from the time left to accept (剩余:) to the service's
        // remaining time (剩余时间:), now visible.
        waitFor(() -> left.getText().toString().startsWith("剩余时间:"));
        assertTrue(left.getText().toString(), left.getText().toString().startsWith("剩余时间:"));
        assertEquals(View.VISIBLE, left.getVisibility());
    }
}
