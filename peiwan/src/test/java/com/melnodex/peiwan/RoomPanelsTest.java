package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.ui.LiveRoomUserListActivity;
import com.melnodex.peiwan.ui.live.LiveRoomActivity;
import com.melnodex.peiwan.ui.live.music.LocalMusicUtils;
import com.melnodex.peiwan.ui.live.service.RtcManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The room's panels a user opens from it: its users, a seat's true love, private messages, the play list. */
@RunWith(RobolectricTestRunner.class)
public class RoomPanelsTest {
    private final RoomTest rooms = new RoomTest();

    @Before
    public void start() throws Exception {
        rooms.start();
    }

    @After
    public void stop() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again after the last one's frame
        rooms.stop();
    }

    /** The room's user count opens the list of the users in it: the host and this user. */
    @Test
    public void theUserCountListsTheRoomsUsers() throws Exception {
        LiveRoomActivity room = rooms.enterFromTheHall();
        room.findViewById(R.id.vlive_usercount).performClick();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveRoomUserListActivity.class.getName(), list.getComponent().getClassName());
        Activity users = Robolectric.buildActivity(LiveRoomUserListActivity.class, list).setup().get();
        RecyclerView rows = users.findViewById(R.id.user_list_recy);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(2, rows.getChildCount());
    }

    /** The host's gift count on their seat opens their true love: the user who gave them a gift, with its coins. */
    @Test
    public void aSeatsGiftCountShowsWhoGaveTheMost() throws Exception {
        LiveRoomActivity room = rooms.enterFromTheHall();
        rooms.server.credit(SaveData.getInstance().getId(), 10);
        rooms.post("/app_api/sendGift", "uid", SaveData.getInstance().getId(), "token", SaveData.getInstance().getToken(), "room_id", (String) rooms.host.get("id"),
                "nowSelectGiftId", "2", "userIds", (String) rooms.host.get("id"), "giftCountNum", "1");
        LoginTest.tap(room.findViewById(R.id.roomer_mic_mcv).findViewById(R.id.ll_gif));
        Dialog love = ShadowDialog.getLatestDialog();
        waitFor(() -> RoomTest.views(love.getWindow().getDecorView(), TextView.class).stream().anyMatch(v -> v.getText().toString().startsWith("1. ")));
        assertTrue(RoomTest.views(love.getWindow().getDecorView(), TextView.class).stream().anyMatch(v -> v.getText().toString().startsWith("1. ") && v.getText().toString().endsWith(" 10")));
    }

    /** The room's private message button shows the user's one-to-one chats: the host's message to them (the room's group is none), a tap opens the chat. */
    @Test
    public void thePrivateMessagesShowTheUsersChats() throws Exception {
        LiveRoomActivity room = rooms.enterFromTheHall();
        String me = SaveData.getInstance().getId();
        com.tencent.imsdk.TIMManager im = com.tencent.imsdk.TIMManager.getInstance();
        im.login((String) rooms.host.get("id"), "sig", null); // the host's phone writes to this user
        com.melnodex.peiwan.modle.custommsg.CustomMsgText words = new com.melnodex.peiwan.modle.custommsg.CustomMsgText();
        words.setText("你好");
        im.getConversation(com.tencent.imsdk.TIMConversationType.C2C, me).sendMessage(words.parseToTIMMessage(), null);
        im.login(me, "sig", null);
        room.findViewById(R.id.click_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = ((androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("private_msg")).getView();
        RecyclerView chats = panel.findViewById(R.id.conversation_list);
        waitFor(() -> chats.getChildCount() == 2); // the entries' row, then the conversation
        assertEquals(2, chats.getAdapter().getItemCount()); // the room's own group is not one of them
        chats.getChildAt(1).performClick();
        waitFor(() -> shadowOf(room).peekNextStartedActivity() != null);
        assertEquals(com.melnodex.peiwan.ui.live.UnFollowUserChatActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    /** The room's music button lists the songs downloaded (as the music screen's play list does): a tap plays one into the room. */
    @Test
    public void theRoomsPlayListPlaysADownloadedSong() throws Exception {
        File song = new File(LocalMusicUtils.getMusicDir(), "1_夜空.mp3");
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[128]); // downloaded earlier from the library
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LiveRoomActivity room = rooms.enterFromTheHall();
        room.findViewById(R.id.im_music).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog list = ShadowDialog.getLatestDialog();
        TextView row = RoomTest.views(list.getWindow().getDecorView(), TextView.class).stream().filter(v -> "夜空".contentEquals(v.getText())).findFirst().get();
        row.performClick();
        assertEquals(song.getPath(), RtcManager.getRtcEngine().getAudioMixingFile());
    }
}
