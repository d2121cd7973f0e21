package com.melnodex.peiwan;

import static com.melnodex.peiwan.RoomTest.row;
import static com.melnodex.peiwan.RoomTest.views;
import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.melnodex.peiwan.ui.live.LiveRoomActivity;
import com.melnodex.peiwan.ui.live.music.LocalMusicUtils;
import com.melnodex.peiwan.ui.live.music.MusicDownloadListFragment;
import com.melnodex.peiwan.ui.live.music.MusicSelActivity;
import com.melnodex.peiwan.ui.live.music.PlayListFragment;
import com.melnodex.peiwan.ui.live.service.MusicManager;
import com.melnodex.peiwan.ui.live.service.RtcManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Music in a voice room, opened by the host from the room's more sheet (音乐): songs downloaded from the library, then played. */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicTest {
    final RoomTest room = new RoomTest();
    LiveRoomActivity live;

    @Before
    public void start() throws Exception {
        room.start();
    }

    @After
    public void stop() throws InterruptedException {
        room.stop();
    }

    /** The host in their room "深夜电台" taps 音乐 in the room's more sheet. */
    void tapMusicInTheRoom() throws Exception {
        room.host = room.login("13900000001");
        room.hostPost("/app_api/creatLiveSetting", "roomNameStr", "深夜电台", "roomTipStr", "欢迎", "roomThumbUrl", "", "themeId", "2", "roomBacId", "1");
        room.hostPost("/app_api/getLiveRoomInfo", "userId", (String) room.host.get("id"), "p2", "0");
        live = room.hostEnters();
        live.findViewById(R.id.im_more).performClick();
        for (TextView item : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
            if ("音乐".contentEquals(item.getText())) item.performClick();
        }
    }

    /** The music screen, opened from the room by a host who allows storage when asked. */
    Activity openMusic() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapMusicInTheRoom();
        Intent music = shadowOf(live).getNextStartedActivity();
        assertEquals(MusicSelActivity.class.getName(), music.getComponent().getClassName());
        return Robolectric.buildActivity(MusicSelActivity.class, music).setup().get();
    }

    /** A host who refuses storage is told why the room needs it, and no music screen opens. */
    @Test
    public void refusedStorageIsExplained() throws Exception {
        tapMusicInTheRoom();
        ShadowActivity.PermissionsRequest asked = shadowOf(live).getLastRequestedPermission();
        live.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("为了获取本地音乐列表，请授权我们使用存储权限",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.premission_title_tv)).getText().toString());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(live).getNextStartedActivity().getAction());
        assertNull(shadowOf(live).getNextStartedActivity());
    }

    /** The page of the music screen that fragment class shows. */
    static View page(Activity music, Class<?> fragment) {
        for (androidx.fragment.app.Fragment f : ((MusicSelActivity) music).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.getView();
        }
        throw new AssertionError(fragment + " not shown");
    }

    /** Chooses the music screen's tab named title, as the user taps it. */
    static void tab(Activity music, String title) {
        TabLayout tabs = music.findViewById(R.id.tab1);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.title)).getText())) tabs.getTabAt(i).select();
        }
    }

    /** The host downloads 夜空 from the library, finds it in the play list and plays it: the music screen. */
    Activity playASong() throws Exception {
        Activity music = openMusic();
        tab(music, "音乐库");
        waitFor(() -> row(page(music, MusicDownloadListFragment.class), "夜空") != null);
        row(page(music, MusicDownloadListFragment.class), "夜空").findViewById(R.id.remove).performClick();
        waitFor(() -> new File(LocalMusicUtils.getMusicDir(), "1_夜空.mp3").length() == 128);
        tab(music, "播放列表");
        waitFor(() -> row(page(music, PlayListFragment.class), "夜空") != null);
        row(page(music, PlayListFragment.class), "夜空").performClick();
        return music;
    }

    /** The host downloads 夜空 from the library, finds it in the play list and plays it into the room. */
    @Test
    public void theHostDownloadsASongAndPlaysIt() throws Exception {
        Activity music = playASong();
        File song = new File(LocalMusicUtils.getMusicDir(), "1_夜空.mp3");
        assertEquals(128, song.length());
        assertEquals(song.getPath(), RtcManager.getRtcEngine().getAudioMixingFile());
        View control = music.findViewById(R.id.cv);
        assertTrue(control.isShown());
        assertEquals("夜空", ((TextView) control.findViewById(R.id.music_name)).getText().toString());

        // back in the room, its music icon opens the small player, which pauses the song
        music.onBackPressed();
        LoginTest.tap(live.findViewById(R.id.music_ll));
        PopupWindow player = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("夜空", ((TextView) player.getContentView().findViewById(R.id.music_name)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after this frame
        player.getContentView().findViewById(R.id.play_center).performClick();
        assertFalse(MusicManager.getInstance().isPlaying());

        // its play list button opens the music screen again: 夜空 shows as downloaded there
        shadowOf(Looper.getMainLooper()).idle();
        player.getContentView().findViewById(R.id.play_list).performClick();
        Activity again = Robolectric.buildActivity(MusicSelActivity.class, shadowOf(live).getNextStartedActivity()).setup().get();
        tab(again, "音乐库");
        waitFor(() -> row(page(again, MusicDownloadListFragment.class), "夜空") != null);
        row(page(again, MusicDownloadListFragment.class), "夜空").findViewById(R.id.remove).performClick();
        assertEquals("文件已下载", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    /** The host minimises the room while 夜空 plays and comes back from the floating window: the room's music icon shows. */
    @Test
    public void theMusicIconShowsBackFromTheFloatingWindow() throws Exception {
        playASong().onBackPressed();
        LiveRoomActivity back = Robolectric.buildActivity(LiveRoomActivity.class, RoomTest.minimiseAndComeBack(room.entrance, live)).setup().get();
        waitFor(() -> back.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertTrue(MusicManager.getInstance().isPlaying());
        assertTrue(back.findViewById(R.id.music_ll).isShown());
    }

    /** The library searched by singer lists that singer's songs; a search that matches no song lists none; clearing the box brings every song back. */
    @Test
    public void theLibraryIsSearched() throws Exception {
        Activity music = openMusic();
        tab(music, "音乐库");
        waitFor(() -> row(page(music, MusicDownloadListFragment.class), "海边的风") != null);
        EditText search = music.findViewById(R.id.ed_music);
        search.setText("小林");
        waitFor(() -> row(page(music, MusicDownloadListFragment.class), "海边的风") == null);
        assertTrue(row(page(music, MusicDownloadListFragment.class), "夜空") != null);
        assertTrue(row(page(music, MusicDownloadListFragment.class), "晚安曲") != null);
        search.setText("不存在的歌");
        waitFor(() -> row(page(music, MusicDownloadListFragment.class), "夜空") == null);
        assertNull(row(page(music, MusicDownloadListFragment.class), "晚安曲"));
        search.setText("");
        waitFor(() -> row(page(music, MusicDownloadListFragment.class), "海边的风") != null);
        assertTrue(row(page(music, MusicDownloadListFragment.class), "晚安曲") != null);
    }
}
