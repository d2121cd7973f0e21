/*
 * Checks how an order message and an ended-call message appear in a private chat. The second user
 * sends both straight through the IM conversation with the first user: a custom JSON message of
 * type 999 and a hang-up message. The first user then logs in and sees the call as the
 * conversation's latest message in the messages tab. Opening the chat shows the order card and
 * then the call row. A tap on the order starts `OrderDetailsActivity` with the order's id, and a
 * tap on the call starts `VoiceLineActivity`.
 */
package com.melnodex.peiwan;

import static com.melnodex.peiwan.ChatTest.mainScreen;
import static com.melnodex.peiwan.ChatTest.messages;
import static com.melnodex.peiwan.ChatTest.openedChat;
import static com.melnodex.peiwan.ChatTest.row;
import static com.melnodex.peiwan.LoginTest.logOut;
import static com.melnodex.peiwan.MineTest.loginAs;
import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.msg.CustomHandUP1v1Chat;
import com.melnodex.peiwan.ui.OrderDetailsActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.UnFollowUserChatActivity;
import com.melnodex.peiwan.utils.RestartUtils;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.PeiwanServer;

/** A call's and an order's messages show as their rows in the chat; a tap on the order opens it, on the call calls back (its own class: ARouter keeps the first test's Application). */
@RunWith(RobolectricTestRunner.class)
public class ChatRowsTest {
    /**
     * A stub backend, started before each test and stopped after it.
     */
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        // The app's HTTP requests go to the stub.
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2);
        // Lets `ShadowMediaPlayer` prepare any sound the chat plays.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stop() {
        // The saved login is cleared so the next test starts logged out.
        SaveData.getInstance().clearData();
        server.stop();
    }

    @Test
    public void aCallAndAnOrderShowAsTheirRowsAndOpenOnATap() throws Exception {
        loginAs(server, "13800000111");
        // `me` is the receiver and is logged out until both messages have been sent.
        String me = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000112");
        // `peer` is the sender of both messages.
        String peer = SaveData.getInstance().getId();
        // Created under the peer's login, so messages sent on it come from the peer.
        TIMConversation toMe = TIMManager.getInstance().getConversation(TIMConversationType.C2C, me);
        // The order card shows `title` and `content`; `order_id` 7 is what the details screen
        // receives as its "id" extra.
        String order = "{\"type\":999,\"info\":{\"title\":\"订单已接单\",\"content\":\"王者荣耀 x1\",\"player_uid\":\"" + peer + "\",\"order_id\":\"7\"}}";
        // With a null callback, the send is not awaited here.
        toMe.sendMessage(MessageInfoUtil.buildCustomMessage(order).getTimMessage(), null);
        // a voice call the peer ended (94), as its call screen tells
        CustomHandUP1v1Chat call = new CustomHandUP1v1Chat();
        // The text comes from the string resource, so the row shows whatever that resource holds.
        call.setMsg(RuntimeEnvironment.getApplication().getString(R.string.message_type_voice_line_reject));
        toMe.sendMessage(call.parseToTIMMessage(), null);
        logOut();

        loginAs(server, "13800000111");
        // Granted before the chat opens, so the call-back tap can start the voice screen without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        FragmentActivity main = mainScreen().get();
        // the messages tab names the call as the conversation's latest message
        RecyclerView list = main.findViewById(R.id.conversation_list);
        waitFor(() -> {
            // Measuring and laying out on each poll makes the list bind its rows; without this, no
            // view holder would appear.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            return list.findViewHolderForAdapterPosition(1) != null; // the entries' row, then the conversation
        });
        assertEquals("[语音通话已结束]", list.findViewHolderForAdapterPosition(1).itemView.<TextView>findViewById(R.id.conversation_last_msg).getText().toString());

        Common.startPrivatePage(main, peer);
        UnFollowUserChatActivity chat = openedChat(main);
        // The order was sent first, so it is row 0 and the call is row 1.
        waitFor(() -> messages(chat).getAdapter().getItemCount() == 2);
        assertEquals("订单已接单", row(chat, 0).<TextView>findViewById(R.id.order_state_tv).getText().toString());
        assertEquals("王者荣耀 x1", row(chat, 0).<TextView>findViewById(R.id.order_info_tv).getText().toString());
        TextView callRow = row(chat, 1).findViewById(R.id.tv_normal);
        assertEquals("[语音通话已结束]", callRow.getText().toString());
        assertEquals(View.VISIBLE, row(chat, 1).findViewById(R.id.ll_normal).getVisibility());

        // the order's buyer opens the order's details
        row(chat, 0).findViewById(R.id.ll_order).performClick();
        // This screen is started from the chat activity, unlike the call screen, which is read
        // from the application.
        Intent details = shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // "7" is the `order_id` from the JSON above.
        assertEquals("7", details.getStringExtra("id"));

        // the call's message calls the peer back
        callRow.performClick();
        // The call screen is started through the application, so its intent is looked for there.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(com.melnodex.peiwan.oto.activity.VoiceLineActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
