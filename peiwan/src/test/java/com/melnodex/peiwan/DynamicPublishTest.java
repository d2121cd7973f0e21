package com.melnodex.peiwan;

import static com.melnodex.peiwan.AccompanyOrderTest.logIn;
import static com.melnodex.peiwan.StartTest.waitFor;
import static com.melnodex.peiwan.LoginTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.viewpager.widget.ViewPager;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.melnodex.peiwan.adapter.FragAdapter;
import com.melnodex.peiwan.fragment.CommunityFragment;
import com.http.okhttp.api.Api;
import com.melnodex.peiwan.ui.DynamicActivity;
import com.melnodex.peiwan.ui.LoacationActivity;
import com.melnodex.peiwan.ui.DynamicSearchActivity;
import com.melnodex.peiwan.ui.RewardDynamicActivity;
import com.melnodex.peiwan.ui.RewardRankActivity;
import com.melnodex.peiwan.ui.VideoListActivity;
import com.dueeeke.videoplayer.player.VideoView;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.PushDynamicActivity;
import com.melnodex.peiwan.ui.PushVideoNewActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.UserHomePagerActivity;
import com.melnodex.peiwan.homevideo.CuckooVideoTouchPlayerActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import com.melnodex.peiwan.utils.RestartUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.server.PeiwanServer;

/** From the community tab a real-named user publishes a dynamic and finds it in the dynamics list. */
@RunWith(RobolectricTestRunner.class)
public class DynamicPublishTest {
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2); // as SplashActivity leaves it
        // PictureSelector drops an open within 800 ms of wall time after the last (its double-tap guard): an earlier test's
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @After
    public void stop() {
        server.stop();
        SaveData.getInstance().clearData(); // logged out, as the next test's start expects
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen on the community tab, wherever the tab list puts it. */
    static Activity communityTab() {
        Activity main = Robolectric.buildActivity(MainActivityNewActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.main_vp);
        FragAdapter tabs = (FragAdapter) pager.getAdapter();
        for (int i = 0; i < tabs.getCount(); i++) if (tabs.getItem(i) instanceof CommunityFragment) pager.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The dynamics screen, its publish choice taken: "发布动态". */
    private static DynamicActivity choosePublish(Activity main) throws InterruptedException {
        return choosePublish(main, "发布动态");
    }

    /** The dynamics screen, the publish choice given ("发布动态" or "发布视频") taken. */
    private static DynamicActivity choosePublish(Activity main, String choice) throws InterruptedException {
        click(main.findViewById(R.id.community_dynamic_rl));
        DynamicActivity dynamics = next(main, DynamicActivity.class);
        click(dynamics.findViewById(R.id.push_dynamic_ll));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice));
        return dynamics;
    }

    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** On a 360×640 phone the dynamics' tab titles stand apart, and the list shows the new dynamic and the one before it, each row as high as its content. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes
    public void realNamedUserPublishesADynamicAndSeesItListed() throws Exception {
        UserModel user = logIn(server, "13800000003", "小红");
        server.certify(user.getId());
        AccompanyOrderTest.call(cb -> Api.doRequestPushDynamic(user.getId(), user.getToken(), 0, "昨天输了", "", "", "", "", "", "", "", "", cb));
        DynamicActivity dynamics = choosePublish(communityTab());
        com.melnodex.peiwan.widget.custom_tab_layout.CustomTabLayout tabs = dynamics.findViewById(R.id.tab);
        for (int i = 1; i < tabs.getTabCount(); i++) {
            View before = tabs.getTabAt(i - 1).getCustomView().findViewById(R.id.title), title = tabs.getTabAt(i).getCustomView().findViewById(R.id.title);
            int[] a = new int[2], b = new int[2];
            before.getLocationOnScreen(a);
            title.getLocationOnScreen(b);
            assertTrue(b[0] - a[0] - before.getWidth() >= 8 * title.getResources().getDisplayMetrics().density); // a gap between the titles
        }

        PushDynamicActivity publish = next(dynamics, PushDynamicActivity.class);
        ((EditText) publish.findViewById(R.id.et_input)).setText("今天上分了");
        click(publish.findViewById(R.id.tv_push));
        waitFor(publish::isFinishing);

        RecyclerView list = dynamics.findViewById(R.id.rv_content_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小红", ((TextView) row.findViewById(R.id.item_tv_name)).getText().toString());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertTrue(second != null && second.itemView.getTop() < list.getHeight()); // the second row on the screen too
    }

    /** The add-picture cell's dialog offers 图片: the picture picked from the gallery goes out with the dynamic. */
    @Test
    public void aPictureAddedThroughTheDialogGoesOutWithTheDynamic() throws Exception {
        UserModel user = logIn(server, "13800000015", "小绿");
        server.certify(user.getId());
        PushDynamicActivity publish = next(choosePublish(communityTab()), PushDynamicActivity.class);
        RecyclerView grid = publish.findViewById(R.id.recycler);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 600);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图片"));
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getPath());
        shadowOf(publish).receiveResult(LoginTest.next(publish), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        ((EditText) publish.findViewById(R.id.et_input)).setText("晒图");
        click(publish.findViewById(R.id.tv_push));
        waitFor(publish::isFinishing);
        String listed = AccompanyOrderTest.call(cb -> Api.getDynamicList(user.getId(), user.getToken(), 1, "near", "", "", cb));
        assertTrue(listed, listed.contains("晒图") && listed.contains("/files/"));
    }

    /** Of two pictures picked one is deleted from the grid: the other goes out with the dynamic, as a picture. */
    @Test
    public void aPictureDeletedOfTwoLeavesTheOtherToGoOut() throws Exception {
        UserModel user = logIn(server, "13800000019", "小青");
        server.certify(user.getId());
        PushDynamicActivity publish = next(choosePublish(communityTab()), PushDynamicActivity.class);
        RecyclerView grid = publish.findViewById(R.id.recycler);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 600);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图片"));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"one.png", "two.png"}) {
            File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(shot.toPath(), new byte[]{1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setPath(shot.getPath());
            picked.add(media);
        }
        shadowOf(publish).receiveResult(LoginTest.next(publish), Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 600);
        click(((ViewGroup) grid.findViewHolderForAdapterPosition(0).itemView).getChildAt(1)); // the first picture's ×

        ((EditText) publish.findViewById(R.id.et_input)).setText("删了一张");
        click(publish.findViewById(R.id.tv_push));
        waitFor(publish::isFinishing);
        String listed = AccompanyOrderTest.call(cb -> Api.getDynamicList(user.getId(), user.getToken(), 1, "near", "", "", cb));
        com.google.gson.JsonObject dynamic = com.google.gson.JsonParser.parseString(listed).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(listed, 1, dynamic.getAsJsonArray("img_list").size());
        assertEquals(listed, "", dynamic.get("video_url").getAsString());
    }

    /** The city of the phone's fix stays while the screens ask for the location again: the location picker lists it, the places near it looked up away from the screen's thread; "不显示位置" picked there comes back, and the dynamic goes out without a place. */
    @Test
    @Config(shadows = CityGeocoder.class)
    public void thePlacePickedComesBackToTheDynamic() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.51);
        fix.setLongitude(113.95);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        CityGeocoder.place = new Address(Locale.CHINA);
        CityGeocoder.place.setAdminArea("广东省");
        CityGeocoder.place.setLocality("深圳市");
        CuckooApplication.getInstances().getLocation(); // as at the start, the location now allowed
        UserModel user = logIn(server, "13800000009", "小紫");
        server.certify(user.getId());
        PushDynamicActivity publish = next(choosePublish(communityTab()), PushDynamicActivity.class);
        TextView place = publish.findViewById(R.id.push_dynamic_location_tv);
        assertEquals("深圳市", place.getText().toString());

        click(publish.findViewById(R.id.push_dynamic_location_rl));
        waitFor(() -> shadowOf(publish).peekNextStartedActivity() != null);
        Intent pick = shadowOf(publish).getNextStartedActivity();
        CityGeocoder.lookedUpOn.clear();
        LoacationActivity picker = Robolectric.buildActivity(LoacationActivity.class, pick).setup().get();
        RecyclerView places = picker.findViewById(R.id.rv_location);
        places.measure(0, 0);
        places.layout(0, 0, 1080, 2000);
        assertEquals("深圳市", ((TextView) places.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());
        Thread main = Looper.getMainLooper().getThread();
        waitFor(() -> CityGeocoder.lookedUpOn.stream().anyMatch(thread -> thread != main));
        assertTrue(CityGeocoder.lookedUpOn.stream().anyMatch(thread -> thread != main));
        click(places.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(publish).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(publish.getString(R.string.in_location), place.getText().toString());

        ((EditText) publish.findViewById(R.id.et_input)).setText("海边散步");
        click(publish.findViewById(R.id.tv_push));
        waitFor(publish::isFinishing);
        String listed = AccompanyOrderTest.call(cb -> Api.getDynamicList(user.getId(), user.getToken(), 1, "near", "", "", cb));
        assertTrue(listed.contains("海边散步") && !listed.contains("深圳市"));
    }

    /** A video picked from the gallery gets its cover; one longer than the server's limit is refused, a short one is uploaded and shows among the short videos. */
    @Test
    public void aVideoIsPublishedFromTheDynamics() throws Exception {
        UserModel user = logIn(server, "13800000012", "小蓝");
        server.certify(user.getId());
        AccompanyOrderTest.keepConfig();
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{1, 2, 3});
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "90000");
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 45_000_000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        int[] length = {90_000};
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(length[0], 0));
        DynamicActivity dynamics = choosePublish(communityTab(), "发布视频");
        Intent gallery = LoginTest.next(dynamics);
        LocalMedia media = new LocalMedia();
        media.setPath(clip.getPath());
        shadowOf(dynamics).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        PushVideoNewActivity publish = next(dynamics, PushVideoNewActivity.class);

        ((EditText) publish.findViewById(R.id.et_input)).setText("三杀集锦");
        click(publish.findViewById(R.id.tv_push));
        assertEquals(publish.getString(R.string.max_video_length) + "60" + publish.getString(R.string.second), OrderStatesTest.toast());
        length[0] = 10_000;
        click(publish.findViewById(R.id.tv_push));
        waitFor(publish::isFinishing);
        String videos = AccompanyOrderTest.call(Api::getCommunityData);
        assertTrue(videos, videos.contains("三杀集锦") && videos.contains("/files/"));
    }

    /** Publishing asks for a real name first, and then for some text. */
    @Test
    public void publishingNeedsARealNameAndText() throws Exception {
        UserModel user = logIn(server, "13800000004", "小兰");
        DynamicActivity dynamics = choosePublish(communityTab());
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.content_text_tv) != null);
        assertEquals("请先完成实名认证", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_text_tv)).getText().toString());
        assertEquals(null, shadowOf(dynamics).getNextStartedActivity());

        server.certify(user.getId());
        click(dynamics.findViewById(R.id.push_dynamic_ll));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发布动态"));
        PushDynamicActivity publish = next(dynamics, PushDynamicActivity.class);
        click(publish.findViewById(R.id.tv_push));
        assertEquals(publish.getString(R.string.content_un_empty) + "！", OrderStatesTest.toast());
        assertEquals(false, publish.isFinishing());
    }

    /** A dynamic opened from the list is liked, and its count goes up; 分享 opens the share sheet, its platforms named on one line each and no 拉黑, and 取消 closes it; its author deletes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes
    public void aDynamicIsLikedAndDeletedFromItsDetail() throws Exception {
        UserModel user = logIn(server, "13800000005", "小青");
        server.certify(user.getId());
        AccompanyOrderTest.call(cb -> Api.doRequestPushDynamic(user.getId(), user.getToken(), 0, "周末开黑，缺一个会玩辅助的队友，晚上八点语音房见，不见不散！", "", "", "", "", "", "", "", "", cb)); // two lines of text at real sizes: one is 20 px high, under a finger's breadth
        RewardDynamicActivity detail = openFirstDynamic(0);
        TextView likes = detail.findViewById(R.id.reward_islike_num_tv);
        waitFor(() -> "0".contentEquals(likes.getText()));
        click(detail.findViewById(R.id.reward_islike_iv));
        waitFor(() -> "1".contentEquals(likes.getText()));
        assertEquals("1", likes.getText().toString());

        RoomTest.touch(detail.findViewById(R.id.spot_iv)); // a finger on 分享
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        for (String name : new String[] {"微信", "朋友圈", "QQ", "QQ空间", "微博"}) assertEquals(name, 1, ((TextView) findText(share.getWindow().getDecorView(), name)).getLineCount());
        assertEquals(null, findText(share.getWindow().getDecorView(), "拉黑")); // a dynamic's detail asks for none
        RoomTest.touch(findText(share.getWindow().getDecorView(), "取消"));
        assertEquals(false, share.isShowing());

        // its author deletes it, and it is gone
        click(detail.findViewById(R.id.item_del));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);
        assertEquals(false, AccompanyOrderTest.call(cb -> Api.getDynamicList(user.getId(), user.getToken(), 1, "near", "", "", cb)).contains("周末开黑"));
    }

    /** A dynamic that mentions a user whose name holds a comma is listed, and opens to its detail. */
    @Test
    public void aDynamicMentioningANameWithACommaIsListedAndOpens() throws Exception {
        UserModel friend = logIn(server, "13800000014", "阿,宝");
        UserModel user = logIn(server, "13800000015", "小紫");
        server.certify(user.getId());
        AccompanyOrderTest.call(cb -> Api.doRequestPushDynamic(user.getId(), user.getToken(), 0, "周末开黑，缺一个会玩辅助的队友，晚上八点语音房见，不见不散！@阿,宝", "", "", "", "", "阿,宝", friend.getId(), "", "", cb));
        RewardDynamicActivity detail = openFirstDynamic(0);
        waitFor(() -> ((TextView) detail.findViewById(R.id.reward_content_tv)).getText().toString().startsWith("周末开黑"));
    }

    /** The newest dynamic of a tab of the dynamics (0 关注: the user's own, 3 附近: everyone's), opened from its list. */
    private static RewardDynamicActivity openFirstDynamic(int tab) throws InterruptedException {
        Activity main = communityTab();
        click(main.findViewById(R.id.community_dynamic_rl));
        DynamicActivity dynamics = next(main, DynamicActivity.class);
        ViewPager tabs = dynamics.findViewById(R.id.roll_view_viewpage);
        tabs.setCurrentItem(tab, false); // at once: a touch while the pages still slide goes to the pager
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((FragAdapter) tabs.getAdapter()).getItem(tab).getView().findViewById(R.id.rv_content_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        RoomTest.touch(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_tv_content)); // a finger on its text
        return next(dynamics, RewardDynamicActivity.class);
    }

    /** Another user rewards a dynamic with a gift from the gift panel: without coins it is refused; with its ten coins the 爱心 is paid once, the dynamic counts it and its rank lists the giver. */
    @Test
    public void aDynamicIsRewardedWithAGift() throws Exception {
        UserModel author = logIn(server, "13800000010", "小白");
        server.certify(author.getId());
        AccompanyOrderTest.call(cb -> Api.doRequestPushDynamic(author.getId(), author.getToken(), 0, "求打赏，今天第一次发动态，喜欢的朋友送个爱心吧，谢谢", "", "", "", "", "", "", "", "", cb));
        UserModel fan = logIn(server, "13800000011", "大哥");
        RewardDynamicActivity detail = openFirstDynamic(3);
        TextView total = detail.findViewById(R.id.reward_num_tv);
        waitFor(() -> "0".contentEquals(total.getText()));
        click(detail.findViewById(R.id.reward_num_ll));
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> RoomTest.row(panel, "爱心") != null);
        click(RoomTest.row(panel, "爱心"));
        click(panel.findViewById(R.id.tv_send));
        waitFor(() -> "余额不足".equals(OrderStatesTest.toast()));
        assertEquals("0", total.getText().toString());

        server.credit(fan.getId(), 10);
        click(panel.findViewById(R.id.tv_send));
        waitFor(() -> "10".contentEquals(total.getText()));
        assertEquals("1", ((TextView) detail.findViewById(R.id.reward_number_tv)).getText().toString());
        assertTrue(AccompanyOrderTest.call(cb -> Api.getUserDataByMe(fan.getId(), fan.getToken(), cb)).contains("\"coin\":0"));
        click(detail.findViewById(R.id.reward_more_rl));
        RecyclerView rank = next(detail, RewardRankActivity.class).findViewById(R.id.reward_rank_rv);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rank.getAdapter()).getData().size() == 1); // not its empty view
        rank.measure(0, 0);
        rank.layout(0, 0, 1080, 2000);
        assertEquals("大哥", ((TextView) rank.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_title)).getText().toString());
    }

    /** The home tab's search finds a user by name, whose row opens the user's home page, and keeps the search in the history. */
    @Test
    public void searchFindsAUserAndKeepsTheSearch() throws Exception {
        UserModel found = logIn(server, "13800000006", "阿紫");
        logIn(server, "13800000007", "老板");
        Activity main = Robolectric.buildActivity(MainActivityNewActivity.class).setup().get();
        click(main.findViewById(R.id.et_key_word));
        DynamicSearchActivity search = next(main, DynamicSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_et)).setText("阿紫");
        waitFor(() -> RoomTest.row(search.getWindow().getDecorView(), "阿紫") != null);
        RoomTest.touch(RoomTest.row(search.getWindow().getDecorView(), "阿紫")); // a finger on the user's row opens the user's home page
        assertEquals(found.getId(), next(search).getStringExtra("str"));

        DynamicSearchActivity again = Robolectric.buildActivity(DynamicSearchActivity.class).setup().get();
        ViewGroup history = again.findViewById(R.id.history_table_layout);
        waitFor(() -> history.getChildCount() == 1);
        assertEquals("阿紫", ((TextView) history.getChildAt(0)).getText().toString());
    }

    /** A short video shows in the community's row; tapped, it plays in the feed, where it is liked. */
    @Test
    public void aShortVideoPlaysInTheFeedAndIsLiked() throws Exception {
        UserModel user = logIn(server, "13800000008", "小橙");
        AccompanyOrderTest.call(cb -> Api.doUploadShortVideo(user.getId(), user.getToken(), 0, "", "上分集锦", "",
                server.baseUrl() + "/files/v.mp4", server.baseUrl() + "/files/v.png", "", "", cb));
        Activity main = communityTab();
        RecyclerView videos = main.findViewById(R.id.community_video_rv);
        waitFor(() -> videos.getAdapter().getItemCount() == 1);
        videos.measure(0, 0);
        videos.layout(0, 0, 1080, 600);
        click(videos.findViewHolderForAdapterPosition(0).itemView);
        Activity feed = next(main, VideoListActivity.class);
        ViewGroup pager = feed.findViewById(R.id.vvp);
        waitFor(() -> pager.getChildCount() > 0);
        View page = pager.getChildAt(0);
        assertEquals("@小橙", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        VideoView player = findVideo(page);
        assertEquals(server.baseUrl() + "/files/v.mp4", player.getUrl());
        assertEquals(true, player.isPlaying());

        RoomTest.touch(page.findViewById(R.id.love_player_img)); // a finger on the heart
        TextView likes = page.findViewById(R.id.love_player_number);
        waitFor(() -> "1".contentEquals(likes.getText()));
        assertEquals("1", likes.getText().toString());
    }

    /** A feed refresh that fails on the network keeps the feed: swiping on still brings the next page. */
    @Test
    public void theFeedPagesOnAfterAFailedRefresh() throws Exception {
        UserModel user = logIn(server, "13800000018", "小蓝");
        for (int i = 0; i < 11; i++) {
            String name = "v" + i;
            AccompanyOrderTest.call(cb -> Api.doUploadShortVideo(user.getId(), user.getToken(), 0, "", name, "",
                    server.baseUrl() + "/files/" + name + ".mp4", server.baseUrl() + "/files/v.png", "", "", cb));
        }
        Activity feed = LoginTest.open(VideoListActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class));
        ViewPager pager = feed.findViewById(R.id.vvp);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 10); // the first page
        String up = AppConfig.MAIN_URL;
        AppConfig.MAIN_URL = "http://127.0.0.1:1"; // no server answers here
        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(feed.findViewById(R.id.sw_refresh))).onRefresh();
        waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null); // the refresh failed
        AppConfig.MAIN_URL = up;
        pager.setCurrentItem(5); // five from the end: the next page is asked for
        waitFor(() -> pager.getAdapter().getCount() == 11);
        assertEquals(11, pager.getAdapter().getCount());
    }

    /** A host's open room shows in the community tab's room row; tapped, it opens the host's home page. */
    @Test
    public void theCommunityTabListsTheOpenRooms() throws Exception {
        UserModel host = logIn(server, "13800000016", "电台主持");
        AccompanyOrderTest.call(cb -> Api.creatLiveSetting("深夜电台", "欢迎", "", 2, "", cb));
        AccompanyOrderTest.call(cb -> Api.getLiveRoomInfo(host.getId(), 0, cb)); // the host opens it
        logIn(server, "13800000017", "听众");
        Activity main = communityTab();
        RecyclerView rooms = main.findViewById(R.id.community_liveroom_rv);
        waitFor(() -> rooms.getAdapter().getItemCount() == 1);
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1080, 600);
        View row = rooms.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("深夜电台", ((TextView) row.findViewById(R.id.item_community_room_tv)).getText().toString());
        click(row);
        assertEquals(host.getId(), LoginTest.next(main).getStringExtra("str"));
    }

    /** A user's home page lists that user's videos; the one tapped plays in the video player. */
    @Test
    public void aUsersVideosAreListedOnTheHomePageAndPlay() throws Exception {
        UserModel author = logIn(server, "13800000013", "小黑");
        AccompanyOrderTest.call(cb -> Api.doUploadShortVideo(author.getId(), author.getToken(), 0, "", "五杀", "",
                server.baseUrl() + "/files/five.mp4", server.baseUrl() + "/files/five.png", "", "", cb));
        logIn(server, "13800000014", "路人");
        Common.jumpUserPage(RuntimeEnvironment.getApplication(), author.getId());
        Activity home = LoginTest.open(UserHomePagerActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ViewPager tabs = home.findViewById(R.id.view_pager);
        tabs.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView videos = ((FragAdapter) tabs.getAdapter()).getItem(1).getView().findViewById(R.id.recommend_recycler);
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) videos.getAdapter()).getData().size() == 1); // not the empty view
        videos.measure(0, 0);
        videos.layout(0, 0, 1080, 2000);
        assertEquals("五杀", ((TextView) videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_title)).getText().toString());
        click(videos.findViewHolderForAdapterPosition(0).itemView);
        Activity player = next(home, CuckooVideoTouchPlayerActivity.class);
        VideoView video = findVideo(player.findViewById(R.id.vertical_view_page));
        assertEquals(server.baseUrl() + "/files/five.mp4", video.getUrl());
        assertTrue(video.isPlaying());
        click(player.findViewById(R.id.video_play_video)); // a tap pauses it
        assertEquals(false, video.isPlaying());
    }

    private static VideoView findVideo(View root) {
        if (root instanceof VideoView) return (VideoView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                VideoView found = findVideo(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
