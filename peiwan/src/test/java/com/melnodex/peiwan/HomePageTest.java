package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.adapter.FragAdapter;
import com.melnodex.peiwan.ui.CuckooVoiceRankActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.live.UserHomePagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

/** A user's home page from the mine tab: the data tab with the user's ID and the fans' ranking of the gifts received. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private final RoomTest rooms = new RoomTest();

    @Before
    public void start() throws Exception {
        rooms.start();
    }

    @After
    public void stop() throws InterruptedException {
        rooms.stop(); // the test's last answers come while its user is still logged in
        SaveData.getInstance().clearData();
    }

    @Test
    public void theDataTabShowsTheUserAndTheFanOfAGift() throws Exception {
        rooms.host = rooms.login("13900000021");
        rooms.hostPost("/app_api/creatLiveSetting", "roomNameStr", "深夜电台", "roomTipStr", "", "roomThumbUrl", "", "themeId", "2", "roomBacId", "1");
        rooms.hostPost("/app_api/getLiveRoomInfo", "userId", (String) rooms.host.get("id"), "p2", "0");
        File avatar = File.createTempFile("fan", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", avatar);
        Map<String, Object> fan = rooms.login("13900000022");
        String[] as = {"uid", (String) fan.get("id"), "token", (String) fan.get("token")};
        rooms.post("/user_api/perfect_info", as[0], as[1], as[2], as[3], "user_nickname", "小红", "sex", "2", "avatar", avatar.getPath(), "birthday", "2000-01-01");
        rooms.post("/app_api/getLiveRoomInfo", as[0], as[1], as[2], as[3], "userId", (String) rooms.host.get("id"), "p2", "0");
        rooms.server.credit((String) fan.get("id"), 100);
        rooms.post("/app_api/sendGift", as[0], as[1], as[2], as[3], "room_id", (String) rooms.host.get("id"),
                "nowSelectGiftId", "3", "userIds", (String) rooms.host.get("id"), "giftCountNum", "1");

        rooms.loginHere("13900000021");
        Activity main = Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityNewActivity.class).putExtra("currentItem", 4)).setup().get();
        LoginTest.click(main, R.id.ming_icon);
        UserHomePagerActivity home = LoginTest.next(main, UserHomePagerActivity.class);
        ViewPager tabs = home.findViewById(R.id.view_pager);
        android.view.View data = ((FragAdapter) tabs.getAdapter()).getItem(0).getView();
        TextView id = data.findViewById(R.id.tv_user_id);
        waitFor(() -> id.getText().toString().contains(rooms.host.get("id").toString()));
        assertEquals("ID：" + rooms.host.get("id"), id.getText().toString());
        ImageView first = data.findViewById(R.id.im_user_rank_1);
        waitFor(() -> first.getDrawable() != null);
        assertNotNull(first.getDrawable());
        assertNull(((ImageView) data.findViewById(R.id.im_user_rank_2)).getDrawable());

        LoginTest.tap(data.findViewById(R.id.rl_rank)); // the pager has the room below the header
        assertEquals(CuckooVoiceRankActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Another user's data tab, found by the user search: kept for close friends at the level its owner chose in the privacy
     * settings (the tip names it), and shown (with the constellation of the birthday registered) once a chat gift raised the
     * friendship to it.
     */
    @Test
    public void theDataTabIsShownAtTheFriendshipLevelItsOwnerChose() throws Exception {
        rooms.host = rooms.login("13900000031");
        String owner = (String) rooms.host.get("id");
        rooms.hostPost("/user_api/perfect_info", "user_nickname", "小蓝", "sex", "1", "avatar", "", "birthday", "2000-01-01");
        rooms.hostPost("/app_api/setMyFriendLevelData", "friendship_level_info", "1", "friendship_level_video", "0", "friendship_level_dynamic", "0");
        rooms.loginHere("13900000032");
        View data = dataTabFoundBySearch(owner);
        waitFor(() -> data.findViewById(R.id.user_info_ll).getVisibility() == View.GONE); // both show until the user's data comes
        assertEquals(View.VISIBLE, data.findViewById(R.id.permission_ll).getVisibility());
        for (int info : new int[]{R.id.tv_constellation_tv, R.id.tv_user_id, R.id.tv_job_tv, R.id.tv_sign}) assertFalse(data.findViewById(info).isShown());
        data.findViewById(R.id.permission_tv).performClick();
        assertNotNull(DynamicPublishTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "好友等级达到1级后可以查看TA的资料"));
        ShadowDialog.getLatestDialog().dismiss();

        rooms.server.credit(SaveData.getInstance().getId(), 100);
        AccompanyOrderTest.call(cb -> com.http.okhttp.api.Api.toReSendGift("/gift_api/send_gift_giving", owner, "2", "", "3", "1", cb)); // a 跑车 in their chat
        View again = dataTabFoundBySearch(owner);
        waitFor(() -> again.findViewById(R.id.permission_ll).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, again.findViewById(R.id.user_info_ll).getVisibility());
        assertFalse(again.findViewById(R.id.permission_hint).isShown()); // the tip goes with the level reached
        assertTrue(again.findViewById(R.id.tv_constellation_tv).isShown());
        assertTrue(((TextView) again.findViewById(R.id.tv_constellation_tv)).getText().toString().endsWith("：摩羯座"));
    }

    /** Another user's page offers 拉黑 in its menu, and a finger on it puts them on the viewer's black list. */
    @Test
    public void aUsersPageMenuBlocksThem() throws Exception {
        rooms.host = rooms.login("13900000041");
        String owner = (String) rooms.host.get("id");
        rooms.loginHere("13900000042");
        Activity page = (Activity) dataTabFoundBySearch(owner).getContext();
        LoginTest.tap(page.findViewById(R.id.float_meun));
        RoomTest.touch(DynamicPublishTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拉黑"));
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        Object blacks = rooms.post("/app_api/getFollowAndFansList", "uid", SaveData.getInstance().getId(), "token", SaveData.getInstance().getToken(), "type", "2").get("data");
        assertTrue(blacks.toString().contains(owner));
    }

    /** A player's voice (a skill's voice introduction) listed from their data tab's audio row and played from there; the player screen names it, shows its length, seeks where its bar is tapped, takes a like and is shared from its sheet. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp") // a 360×640 phone: on a shorter screen the player's bar lies below its end
    public void aUsersVoiceIsListedAndPlayedFromTheDataTab() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(8000, 0)); // the voice lasts 8 s (8000 ms to MediaPlayer)
        rooms.host = rooms.login("13900000041");
        String owner = (String) rooms.host.get("id");
        rooms.hostPost("/user_api/perfect_info", "user_nickname", "小紫", "sex", "2", "avatar", "", "birthday", "2000-01-01");
        String voice = rooms.server.baseUrl() + "/files/voice.mp3";
        rooms.hostPost("/app_api/uploadPublishInformationData", "id", "1", "selectOrdetType", "局", "selectOrdetPrice", "20", "ossPicUrl", voice, "mDuration", "8");
        rooms.loginHere("13900000042");
        AccompanyOrderTest.keepConfig(); // the recording's share address
        View data = dataTabFoundBySearch(owner);
        TextView level = ((Activity) data.getContext()).findViewById(R.id.accompany_level_label_view).findViewById(R.id.sex_level_state_tv);
        waitFor(() -> level.getText().length() > 0);
        assertEquals("Lv1", level.getText().toString()); // the player's level
        LoginTest.tap(data.findViewById(R.id.rl_audio));
        com.melnodex.peiwan.ui.UserAudioPlayListActivity voices = LoginTest.next((Activity) data.getContext(), com.melnodex.peiwan.ui.UserAudioPlayListActivity.class);
        View list = voices.findViewById(R.id.rv_content_list);
        waitFor(() -> RoomTest.row(list, "王者荣耀语音介绍") != null);
        LoginTest.tap(RoomTest.row(list, "王者荣耀语音介绍").findViewById(R.id.ll_info));
        assertEquals(voice, com.ixnenor.common.voice.AudioPlayer.getInstance().getPath()); // it plays
        com.melnodex.peiwan.ui.live.music.AudioPlayerActivity player = LoginTest.next(voices, com.melnodex.peiwan.ui.live.music.AudioPlayerActivity.class);
        TextView name = player.findViewById(R.id.name);
        waitFor(() -> "小紫".contentEquals(name.getText()));
        assertEquals("王者荣耀语音介绍", ((TextView) player.findViewById(R.id.title)).getText().toString());
        assertEquals("00:08", ((TextView) player.findViewById(R.id.total_time)).getText().toString()); // its length
        View bar = player.findViewById(R.id.musicSeekBar);
        RoomTest.touch(bar); // a finger on the bar's middle: the voice goes on from its middle
        assertEquals(((View) bar.getParent()).getWidth(), bar.getWidth()); // as wide as its row, where a finger seeks
        assertEquals(4, com.ixnenor.common.voice.AudioPlayer.getInstance().getCurrentPosition());
        LoginTest.tap(player.findViewById(R.id.ll_like));
        TextView likes = player.findViewById(R.id.tv_like_num);
        waitFor(() -> "1".contentEquals(likes.getText()));
        assertEquals("1", likes.getText().toString());
        LoginTest.tap(player.findViewById(R.id.ll_play)); // paused: the share still names the voice
        LoginTest.tap(player.findViewById(R.id.im_share));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RoomTest.touch(DynamicPublishTest.findText(sheet, "微信")); // a finger picks a platform: the recording's address goes out
        Intent share = LoginTest.next(player).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/share_record?id="));
    }

    /** A user's voices past the list's first page come when the list is scrolled to its end. */
    @Test
    public void aUsersVoicesPastTheFirstPageAreListed() throws Exception {
        rooms.host = rooms.login("13900000051");
        String owner = (String) rooms.host.get("id");
        rooms.hostPost("/user_api/perfect_info", "user_nickname", "小橙", "sex", "2", "avatar", "", "birthday", "2000-01-01");
        for (int i = 1; i <= 11; i++) rooms.hostPost("/app_api/add_my_voice_bank", "title", "录音" + i, "url", rooms.server.baseUrl() + "/files/voice.mp3");
        rooms.loginHere("13900000052");
        View data = dataTabFoundBySearch(owner);
        LoginTest.tap(data.findViewById(R.id.rl_audio));
        androidx.recyclerview.widget.RecyclerView list = LoginTest.next((Activity) data.getContext(), com.melnodex.peiwan.ui.UserAudioPlayListActivity.class).findViewById(R.id.rv_content_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10); // the first page
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /** The data tab of the user with this id, opened from the hall's search (its 用户 page). */
    private View dataTabFoundBySearch(String id) throws InterruptedException {
        Activity search = RoomTest.searchScreen();
        ((TabLayout) search.findViewById(R.id.search_tab)).getTabAt(1).select();
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()); // the pages' first load, before the user types
        ((EditText) search.findViewById(R.id.search_et)).setText(id);
        search.findViewById(R.id.search_btn).performClick();
        waitFor(() -> RoomTest.row(search.getWindow().getDecorView(), "ID " + id) != null);
        RoomTest.row(search.getWindow().getDecorView(), "ID " + id).performClick();
        UserHomePagerActivity home = LoginTest.next(search, UserHomePagerActivity.class);
        return ((FragAdapter) ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter()).getItem(0).getView();
    }
}
