/*
 * End-to-end Robolectric tests of the play-with flows against a local PeiwanServer: publishing
 * skills, finding them from the home tab, dynamics and game lists, applying for certification,
 * recording a voice introduction and paying for an order. Each test logs its users in through real
 * Api calls and LoginUtils, drives the screens with clicks, and follows each started activity with
 * LoginTest.next. The static helpers call, keepConfig and logIn are meant for reuse. start points
 * AppConfig at the server, and stop logs out so that the next test starts logged out.
 */
package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static com.melnodex.peiwan.LoginTest.click;
import static com.melnodex.peiwan.LoginTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.melnodex.peiwan.adapter.FragAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.http.okhttp.api.Api;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.ixnenor.common.dialog.InsufficientBalanceDialog;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.json.JsonRequestUserBase;
import com.ixnenor.common.voice.model.EnterRecordAudioEntity;
import com.melnodex.peiwan.peiwan.activity.AccompanyPlayWithActivity;
import com.melnodex.peiwan.peiwan.json.GameBeanX;
import com.melnodex.peiwan.ui.AudioRecordActivity;
import com.melnodex.peiwan.peiwan.activity.AccompanyUserActivity;
import com.melnodex.peiwan.peiwan.activity.AvatarCertificationActivity;
import com.melnodex.peiwan.peiwan.activity.BecomeAccompanyActivity;
import com.melnodex.peiwan.peiwan.activity.MoreGamesActivity;
import com.melnodex.peiwan.peiwan.activity.PublishInformationActivity;
import com.melnodex.peiwan.peiwan.activity.SkillCertificationActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnodex.peiwan.peiwan.activity.MoreGamesClassActivity;
import com.melnodex.peiwan.peiwan.activity.AccompanySkillDetailActivity;
import com.melnodex.peiwan.ui.DynamicActivity;
import com.melnodex.peiwan.peiwan.activity.ConfimOrderActivity;
import com.melnodex.peiwan.ui.MyOrderActivity;
import com.melnodex.peiwan.peiwan.activity.PublishOrderSuccessActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.common.LoginUtils;
import com.melnodex.peiwan.utils.RestartUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import okhttp3.Call;
import okhttp3.Response;
import stubs.server.PeiwanServer;

/** A player publishes a skill; a buyer finds it on the home tab, opens it and pays for an order from the balance. */
@RunWith(RobolectricTestRunner.class)
public class AccompanyOrderTest {
    /**
     * A new server for each test, started in start and stopped in stop, so accounts and skills do
     * not carry over between tests.
     */
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2); // as SplashActivity leaves it
    }

    @After
    public void stop() {
        server.stop();
        SaveData.getInstance().clearData(); // logged out, as the next test's start expects
    }

    /** The reply of one call, waited for on the main looper. */
    static String call(java.util.function.Consumer<StringCallback> request) throws InterruptedException {
        // Without an onError override, a failed request never fills reply, and the wait ends only
        // when waitFor gives up.
        String[] reply = new String[1];
        request.accept(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                reply[0] = s;
            }
        });
        waitFor(() -> reply[0] != null);
        return reply[0];
    }

    /** The server's config, kept as the splash keeps it (screens name its currency and service numbers). */
    static void keepConfig() throws InterruptedException {
        // Parses the config reply and saves its data with ConfigModel.saveInitData, as ApiTest
        // does.
        com.http.okhttp.base.ConfigModel.saveInitData(com.melnodex.peiwan.json.JsonRequestConfig.getJsonObj(call(cb -> Api.getConfigData("", "", cb))).getData());
    }

    /** A user logged in as the app does: SMS code, registration info, then LoginUtils. */
    static UserModel logIn(PeiwanServer server, String mobile, String nickname) throws InterruptedException {
        // Takes the same steps as a real user: it sends a code, logs in with the code the server
        // generated, then sends the registration details. The birthday 2000-01-01 is the one the
        // age check in the dynamics test relies on.
        call(cb -> Api.doSendCode(mobile, cb));
        UserModel account = JsonRequestUserBase.getJsonObj(call(cb -> Api.doCodeLogin(mobile, server.codeFor(mobile), cb))).getData();
        // The user returned is the reply to the details request, not the bare account from the
        // code login.
        UserModel user = JsonRequestUserBase.getJsonObj(call(cb -> Api.doRequestPerfectInfo(account.getId(), account.getToken(), nickname, 2, "", "2000-01-01", cb))).getData();
        boolean[] done = new boolean[1];
        // doLogin reports completion through its callback, so the done flag is waited on before
        // the user is returned.
        LoginUtils.doLogin(RuntimeEnvironment.getApplication(), false, user, () -> done[0] = true);
        waitFor(() -> done[0]);
        return user;
    }

    @Test
    public void buyerOrdersAPlayersSkillFromTheHomeTab() throws Exception {
        UserModel player = logIn(server, "13800000001", "陪玩小美");
        // Game 1, sold by the round (局) at 20 a round, every day from 10:00 to 22:00; later
        // asserts depend on this price and on game 1's name.
        String published = call(cb -> Api.uploadPublishInformationData(player.getId(), player.getToken(), 1, "局", "20",
                "每天", "10:00:00", "22:00:00", "带你上分", "", "1", "0", cb));
        // Code 1 marks success; the reply is the failure message, so a rejection shows what the
        // server said.
        assertTrue(published, published.contains("\"code\":1"));

        UserModel buyer = logIn(server, "13800000002", "老板");
        // Credits the buyer with 50, so one or two rounds at 20 are affordable but three rounds
        // are not.
        server.credit(buyer.getId(), 50);
        Activity main = Robolectric.buildActivity(MainActivityNewActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.accompany_list_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 2); // the header and the player's skill
        // Robolectric gives views no size, so the list is measured and laid out at 1080x4000 to
        // create the view holders that findViewHolderForAdapterPosition returns; position 1 skips
        // the header.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AccompanySkillDetailActivity detail = next(main, AccompanySkillDetailActivity.class);
        TextView uid = detail.findViewById(R.id.skill_detail_head_uid_tv);
        // The detail screen fills the uid after its own request, so the test waits for the text
        // before asserting.
        waitFor(() -> uid.getText().toString().startsWith("ID:"));
        assertEquals("ID:" + player.getId(), uid.getText().toString());

        click(detail, R.id.accompany_skill_detail_buy_tv);
        ConfimOrderActivity confirm = next(detail, ConfimOrderActivity.class);
        TextView total = confirm.findViewById(R.id.confim_order_total_tv);
        // The total starts at one round, 20.
        waitFor(() -> total.getText().toString().startsWith("20"));
        // Two increments make three rounds, so the total becomes 60.
        click(confirm, R.id.confim_order_add_tv);
        click(confirm, R.id.confim_order_add_tv);
        assertTrue(total.getText().toString().startsWith("60"));
        // three rounds cost 60: more than the 50 the buyer has, so the recharge is offered
        click(confirm, R.id.confim_order_pay_tv);
        // Paying more than the balance opens the recharge dialog; it is dismissed so that the next
        // pay attempt reaches the screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof InsufficientBalanceDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // One decrement brings the order to two rounds, 40, which leaves 50 - 40 = 10 coins, the
        // value checked after the payment.
        click(confirm, R.id.confim_order_minus_tv);
        ((EditText) confirm.findViewById(R.id.confim_order_remark_et)).setText("带我上分");
        click(confirm, R.id.confim_order_pay_tv);
        // A successful payment opens the success screen, which shows the player's nickname and the
        // game's name.
        PublishOrderSuccessActivity success = next(confirm, PublishOrderSuccessActivity.class);
        assertEquals("陪玩小美", ((TextView) success.findViewById(R.id.publish_order_nickname_tv)).getText().toString());
        assertEquals("王者荣耀", ((TextView) success.findViewById(R.id.publish_order_gamename_tv)).getText().toString());
        String me = call(cb -> Api.getUserDataByMe(buyer.getId(), buyer.getToken(), cb));
        // The balance is read back from the server: 50 minus 40 leaves 10.
        assertTrue(me, me.contains("\"coin\":10"));
        // 查看订单, then the order: its details show the buyer's remark
        LoginTest.tap(success.findViewById(R.id.publish_order_orderdetail_tv));
        MyOrderActivity orders = next(success, MyOrderActivity.class);
        RecyclerView going = orders.findViewById(R.id.order_rv);
        // The buyer's order list holds exactly the one order just paid.
        waitFor(() -> going.getAdapter() != null && going.getAdapter().getItemCount() == 1);
        going.measure(0, 0);
        going.layout(0, 0, 1080, 4000);
        going.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView remark = next(orders, com.melnodex.peiwan.ui.OrderDetailsActivity.class).findViewById(R.id.order_tip_tv);
        // The details screen loads the order after it opens, so the test waits for the remark to
        // appear.
        waitFor(() -> "带我上分".contentEquals(remark.getText()));
        assertEquals("带我上分", remark.getText().toString());
    }

    /** A player's dynamic offers to play with them: their skills, and an order of one. */
    @Test
    public void aPlayersDynamicLeadsToTheirSkillsAndAnOrder() throws Exception {
        // A player with an hourly skill priced at 30 and one text dynamic; the buyer then reaches
        // the skill from the community tab.
        UserModel player = logIn(server, "13800000001", "陪玩小美");
        server.certify(player.getId());
        call(cb -> Api.uploadPublishInformationData(player.getId(), player.getToken(), 3, "小时", "30",
                "每天", "10:00:00", "22:00:00", "", "", "", "0", cb));
        call(cb -> Api.doRequestPushDynamic(player.getId(), player.getToken(), 0, "来一起玩", "", "", "", "", "", "", "", "", cb));

        logIn(server, "13800000002", "老板");
        Activity main = DynamicPublishTest.communityTab();
        click(main, R.id.community_dynamic_rl);
        DynamicActivity dynamics = next(main, DynamicActivity.class);
        // the "near" tab lists everyone's dynamics
        ViewPager tabs = dynamics.findViewById(R.id.roll_view_viewpage);
        // Tab index 3 is the "near" tab; idling lets its fragment create the view that
        // getItem(3).getView() returns.
        tabs.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((FragAdapter) tabs.getAdapter()).getItem(3).getView().findViewById(R.id.rv_content_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View dynamic = list.findViewHolderForAdapterPosition(0).itemView;
        TextView playWith = dynamic.findViewById(R.id.item_tv_chat);
        assertEquals("去陪玩", playWith.getText().toString());
        // the author's age (born 2000-01-01) and player's level
        assertEquals(String.valueOf(java.time.Period.between(java.time.LocalDate.of(2000, 1, 1), java.time.LocalDate.now()).getYears()),
                ((TextView) dynamic.findViewById(R.id.sex_age_usa).findViewById(R.id.sex_level_state_tv)).getText().toString());
        assertEquals("Lv1", ((TextView) dynamic.findViewById(R.id.accompany_level_label_view).findViewById(R.id.sex_level_state_tv)).getText().toString());
        // The "去陪玩" button leads to the author's skills.
        playWith.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AccompanyPlayWithActivity skills = next(dynamics, AccompanyPlayWithActivity.class);
        RecyclerView skillList = skills.findViewById(R.id.skill_list_rv);
        // The list holds only the single skill this player published.
        waitFor(() -> skillList.getAdapter().getItemCount() == 1);
        skillList.measure(0, 0);
        skillList.layout(0, 0, 1080, 2000);
        View row = skillList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("英雄联盟", ((TextView) row.findViewById(R.id.accompany_home_skill_game_tv)).getText().toString());
        // The row's attribute icon opens the order screen for that skill, whose total starts at
        // one hour's price, 30.
        row.findViewById(R.id.accompany_home_top_attribute_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfimOrderActivity confirm = next(skills, ConfimOrderActivity.class);
        TextView total = confirm.findViewById(R.id.confim_order_total_tv);
        waitFor(() -> total.getText().toString().startsWith("30"));
        assertTrue(total.getText().toString().startsWith("30"));
    }

    /** The home tab's "all" tile lists the games by kind; a game lists just its players' skills. */
    @Test
    public void aGameListsItsPlayers() throws Exception {
        UserModel player = logIn(server, "13800000001", "陪玩小美");
        // Two skills, in games 1 and 3, so that the per-game list can be seen to leave the other
        // game's skill out.
        call(cb -> Api.uploadPublishInformationData(player.getId(), player.getToken(), 1, "局", "20", "", "", "", "", "", "", "0", cb));
        call(cb -> Api.uploadPublishInformationData(player.getId(), player.getToken(), 3, "小时", "30", "", "", "", "", "", "", "0", cb));
        logIn(server, "13800000002", "老板");
        Activity main = Robolectric.buildActivity(MainActivityNewActivity.class).setup().get();
        View banner = main.findViewById(R.id.game_type_banner);
        waitFor(() -> banner.findViewById(R.id.custom_recycle_banner_rv) != null);
        RecyclerView tiles = banner.findViewById(R.id.custom_recycle_banner_rv);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 600);
        assertEquals(4, tiles.getAdapter().getItemCount()); // the three games and "all"
        // Position 3 is the last tile, the "all" tile.
        tiles.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MoreGamesClassActivity kinds = next(main, MoreGamesClassActivity.class);
        RecyclerView kindList = kinds.findViewById(R.id.more_games_rv);
        // The games are grouped into two kinds, one row each.
        waitFor(() -> kindList.getAdapter() != null && kindList.getAdapter().getItemCount() == 2);
        kindList.measure(0, 0);
        kindList.layout(0, 0, 1080, 2000);
        // The second kind's first game is the one the player's game-3 skill belongs to.
        ViewGroup pcGames = kindList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_games_ll);
        assertEquals("英雄联盟", ((TextView) pcGames.getChildAt(0)).getText().toString());
        pcGames.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AccompanyUserActivity players = next(kinds, AccompanyUserActivity.class);
        RecyclerView list = players.findViewById(R.id.accompany_list_rv);
        // Only one of the player's two skills is in this game.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1); // not its empty view
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("英雄联盟", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_home_game_tv)).getText().toString());
        // the sort cell lists the orders; the one picked shows in the cell
        LoginTest.tap(players.findViewById(R.id.game_first_sel_ll));
        // The sort choices come from the latest popup window Robolectric has recorded.
        RecyclerView sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.accompany_class_rv);
        sorts.measure(0, 0);
        sorts.layout(0, 0, 1080, 2000);
        // Position 1 is the service-first order, whose label the sort cell must then show.
        sorts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(players.getString(R.string.filter_show_service_first), ((TextView) players.findViewById(R.id.game_first_sel_tv)).getText().toString());
    }

    /** A user applies to play a game (its level and a picture), is certified, takes orders (去接单) for that game, and goes on to publish the skill. */
    @Test
    public void aUserAppliesToPlayAGame() throws Exception {
        logIn(server, "13800000003", "新人");
        Activity main = Robolectric.buildActivity(MainActivityNewActivity.class).setup().get();
        // This icon on the home screen opens the rules for becoming a player.
        click(main, R.id.iv_become_god_iv);
        BecomeAccompanyActivity rules = next(main, BecomeAccompanyActivity.class);
        ((CheckBox) rules.findViewById(R.id.become_check_box_cb)).setChecked(true);
        click(rules, R.id.accompany_home_top_attribute_iv);
        MoreGamesActivity games = next(rules, MoreGamesActivity.class);
        RecyclerView kinds = games.findViewById(R.id.more_games_rv);
        waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getItemCount() == 2);
        kinds.measure(0, 0);
        kinds.layout(0, 0, 1080, 2000);
        // Takes the first game of the first kind; the same view is clicked again at the end of the
        // test.
        View kingOfGlory = ((ViewGroup) kinds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_games_ll)).getChildAt(0);
        kingOfGlory.performClick();
        SkillCertificationActivity apply = next(games, SkillCertificationActivity.class);

        ((EditText) apply.findViewById(R.id.skill_certification_level_tv)).setText("王者50星");
        RecyclerView pictures = apply.findViewById(R.id.skill_certification_img_rv);
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1080, 1000);
        // The first picture cell opens the picker; its started intent is answered below.
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A three-byte temp file serves as the picked picture.
        File shot = File.createTempFile("level", ".png");
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getPath());
        // Returns a one-picture result to the picker's activity, in the form
        // PictureSelector.putIntentResult builds.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Submits the level text and the picture.
        click(apply, R.id.accompany_home_top_attribute_iv);
        AvatarCertificationActivity certified = next(apply, AvatarCertificationActivity.class);
        TextView takeOrders = certified.findViewById(R.id.avatar_certification_success_to_order_tv);
        // The take-orders button is shown only once the application has gone through.
        waitFor(() -> takeOrders.getVisibility() == View.VISIBLE);
        click(certified, R.id.avatar_certification_success_to_order_tv);
        PublishInformationActivity publish = next(certified, PublishInformationActivity.class);
        assertEquals("王者荣耀", ((GameBeanX) publish.getIntent().getSerializableExtra("game")).getName()); // the skill's game
        RecyclerView prices = publish.findViewById(R.id.publish_information_footer_order_price_rv);
        // Four price cells, as the existing comment says.
        waitFor(() -> prices.getAdapter().getItemCount() == 4); // the game's preset prices and 自定义

        // certified now, the game leads on to publishing the skill
        kingOfGlory.performClick();
        // Now that the user is certified, the same game opens the publishing screen instead of the
        // certification form.
        next(games, PublishInformationActivity.class);
    }

    /**
     * Finds the view showing the given text in the latest dialog, clicks it, and idles the looper
     * so the dialog's handler runs before the next step.
     */
    private static void tapInDialog(String text) {
        DynamicPublishTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A player records the voice introduction (held two seconds), picks a preset price and the hours, and publishes the skill. */
    @Test
    public void aSkillIsPublishedWithItsRecordedVoiceAndAPresetPrice() throws Exception {
        UserModel player = logIn(server, "13800000016", "新陪玩");
        // Grants the microphone permission up front so the recorder can start without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GameBeanX game = new GameBeanX(1, "王者荣耀");
        PublishInformationActivity publish = Robolectric.buildActivity(PublishInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishInformationActivity.class).putExtra("game", game)).setup().get();
        RecyclerView form = publish.findViewById(R.id.publish_information_rv);
        RecyclerView prices = publish.findViewById(R.id.publish_information_footer_order_price_rv);
        waitFor(() -> prices.getAdapter().getItemCount() == 4); // three presets and 自定义
        // Finishing with no day or hours yet is refused with the publish_order_time toast.
        click(publish, R.id.publish_information_finish_tv);
        assertEquals(publish.getString(R.string.publish_order_time), OrderStatesTest.toast()); // no day or hours yet
        // The footer's cell lists are created only once the form is laid out.
        form.measure(0, 0);
        form.layout(0, 0, 1080, 4000);
        for (int id : new int[]{R.id.publish_information_footer_order_style_rv, R.id.publish_information_footer_order_price_rv}) {
            RecyclerView cells = publish.findViewById(id);
            cells.measure(0, 0);
            cells.layout(0, 0, 1080, 400);
            cells.findViewHolderForAdapterPosition(0).itemView.performClick(); // 局, 20
        }
        prices.measure(0, 0);
        prices.layout(0, 0, 1080, 400);
        // Position 3 is the custom-price cell that follows the three presets.
        assertEquals(publish.getString(R.string.custom), ((TextView) prices.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_title)).getText().toString());
        click(publish, R.id.publish_information_footer_day_tv);
        // Picks Saturday and confirms the day dialog.
        tapInDialog("周六");
        tapInDialog("确定");
        click(publish, R.id.publish_information_footer_time_tv);
        tapInDialog("确定"); // from 0
        tapInDialog("确定"); // all day
        // Confirming both time dialogs with their defaults gives a whole-day range, shown as
        // 0:00-24:00.
        assertEquals("0:00-24:00", ((TextView) publish.findViewById(R.id.publish_information_footer_time_tv)).getText().toString());
        ((EditText) publish.findViewById(R.id.publish_information_footer_sign_et)).setText("带你上分");
        click(publish, R.id.publish_information_finish_tv);
        // With the day, hours and sign set, a missing voice clip is the next thing refused.
        assertEquals(publish.getString(R.string.please_select_audio), OrderStatesTest.toast());

        click(publish, R.id.publish_information_footer_voice_tv);
        AudioRecordActivity recorder = next(publish, AudioRecordActivity.class);
        View hold = recorder.findViewById(R.id.iv_recording);
        // Holding the record button down starts recording, and it keeps going until ACTION_UP.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        TextView time = recorder.findViewById(R.id.rec_time_tv);
        // Waits until the on-screen timer reads 2S before releasing.
        waitFor(() -> "2S".contentEquals(time.getText()));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // The clip's path is read from the entity in the recorder's intent bundle.
        String clip = ((EnterRecordAudioEntity) recorder.getIntent().getBundleExtra(AudioRecordActivity.KEY_AUDIO_BUNDLE)
                .getSerializable(AudioRecordActivity.KEY_ENTER_RECORD_AUDIO_ENTITY)).getAudioPath();
        Files.write(new File(clip).toPath(), new byte[]{1, 2, 3}); // what the microphone would have written
        // Registers a duration of 2000 ms for the clip, which the skill later reports as
        // audio_time 2.
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        click(recorder, R.id.ll_save);
        // Saving the clip closes the recorder, and the publishing screen then shows the voice
        // icon.
        assertTrue(recorder.isFinishing());
        assertEquals(View.VISIBLE, publish.findViewById(R.id.publish_information_footer_voice_civ).getVisibility());

        click(publish, R.id.publish_information_finish_tv);
        // The publishing screen closes itself once the skill has been sent.
        waitFor(publish::isFinishing);
        String skills = call(cb -> Api.getSkillListData(player.getId(), cb));
        // The stored skill has the preset price 20, a two-second clip, and an uploaded file URL
        // under /files/.
        assertTrue(skills, skills.contains("\"price\":\"20\"") && skills.contains("\"audio_time\":2") && skills.contains("/files/"));
        // The whole-day range is stored with an end time of 24:00.
        assertTrue(skills, skills.contains("\"order_time_end\":\"24:00\""));
    }
}
