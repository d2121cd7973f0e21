package com.melnodex.peiwan;

import static com.melnodex.peiwan.ChatTest.input;
import static com.melnodex.peiwan.ChatTest.mainScreen;
import static com.melnodex.peiwan.ChatTest.messages;
import static com.melnodex.peiwan.ChatTest.openedChat;
import static com.melnodex.peiwan.LoginTest.logOut;
import static com.melnodex.peiwan.MineTest.loginAs;
import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.http.okhttp.api.Api;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.ixnenor.common.dialog.InsufficientBalanceDialog;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.UnFollowUserChatActivity;
import com.melnodex.peiwan.utils.RestartUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.PeiwanServer;

/** A place sent in a paid chat is charged as a text is (its own class: ARouter keeps the first test's Application, and 位置 opens the map through it). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChatPlaceTest.DeviceGeocoder.class)
public class ChatPlacePaidTest {
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stop() {
        SaveData.getInstance().clearData();
        server.stop();
    }

    /** In a chat with a user who asks a price for messages, a place is charged as a text is; short of coins, it is not sent and the price shows. */
    @Test
    public void aPlaceIsChargedInAPaidChat() throws Exception {
        loginAs(server, "13800000123");
        String peer = SaveData.getInstance().getId();
        server.chatPrice(peer, 5);
        logOut();
        loginAs(server, "13800000124");
        server.credit(SaveData.getInstance().getId(), 6);
        AccompanyOrderTest.keepConfig();
        ChatPlaceTest.atTheLake();

        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, peer);
        UnFollowUserChatActivity chat = openedChat(main);
        input(chat).getChildAt(4).performClick();
        ChatPlaceTest.sendThePlace(chat);
        waitFor(() -> messages(chat).getAdapter().getItemCount() == 1);

        ChatPlaceTest.sendThePlace(chat); // 1 coin left
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof InsufficientBalanceDialog);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.chat_price_tv)).getText().toString().contains("5"));
        assertEquals(1, messages(chat).getAdapter().getItemCount());
    }
}
