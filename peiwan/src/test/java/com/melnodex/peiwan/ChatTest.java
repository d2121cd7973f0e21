package com.melnodex.peiwan;

import static com.melnodex.peiwan.MineTest.loginAs;
import static com.melnodex.peiwan.StartTest.waitFor;
import static com.melnodex.peiwan.LoginTest.logOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.http.okhttp.api.Api;
import com.http.okhttp.base.AppConfig;
import com.ixnenor.common.dialog.InsufficientBalanceDialog;
import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.chat.ChatView;
import com.melnodex.peiwan.ui.ChatSettingActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.fragment.ConversationFragment;
import com.melnodex.peiwan.ui.live.UnFollowUserChatActivity;
import com.melnodex.peiwan.ui.live.UserHomePagerActivity;
import com.melnodex.peiwan.utils.RestartUtils;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.imsdk.TIMManager;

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

import java.util.ArrayList;

import stubs.server.PeiwanServer;

/** One user writes to another through the private chat; the other finds it, unread, in the messages tab and reads it. */
@RunWith(RobolectricTestRunner.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class ChatTest {
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2); // as SplashActivity leaves it
        // the message sound: the host has no media files to read the length of
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        // a new backend gives the same user ids again: the IM forgets the last test's users, as a new IM service would
        for (String store : new String[]{"conversations", "blackLists", "groups", "offline"}) {
            java.lang.reflect.Field field = TIMManager.class.getDeclaredField(store);
            field.setAccessible(true);
            ((java.util.Map<?, ?>) field.get(TIMManager.getInstance())).clear();
        }
    }

    @After
    public void stop() {
        SaveData.getInstance().clearData(); // the login outlives the test in SaveData's static instance
        server.stop();
    }

    static ActivityController<MainActivityNewActivity> mainScreen() {
        return Robolectric.buildActivity(MainActivityNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityNewActivity.class).putExtra("currentItem", 3)).setup();
    }

    /** The chat the app opened last (through Api.doPrivateChat). */
    static UnFollowUserChatActivity openedChat(FragmentActivity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(UnFollowUserChatActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(UnFollowUserChatActivity.class, intent).setup().get();
    }

    /** Logs out as the settings do; the login screen it opens is left unopened. */
    static MessageLayout messages(UnFollowUserChatActivity chat) {
        return ((ChatView) chat.findViewById(R.id.chat_view)).getChatLayout().getMessageLayout();
    }

    @Test
    public void textReachesThePeerAndIsReadThere() throws Exception {
        loginAs(server, "13800000021");
        String receiver = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000022");

        // the sender opens a private chat and sends a text
        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, receiver);
        UnFollowUserChatActivity chat = openedChat(main);
        InputLayout input = ((ChatView) chat.findViewById(R.id.chat_view)).getChatLayout().getInputLayout();
        ((EditText) input.getChildAt(0)).setText("你好");
        input.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, messages(chat).getAdapter().getItemCount());
        assertEquals(row(chat, 0).getWidth(), shown(chat, 0).getRight()); // mine at the chat's right side

        // the receiver's messages tab: one conversation, one unread, the text
        logOut();
        loginAs(server, "13800000021");
        ActivityController<MainActivityNewActivity> controller = mainScreen();
        ConversationFragment tab = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) if (f instanceof ConversationFragment) tab = (ConversationFragment) f;
        RecyclerView list = tab.getView().findViewById(R.id.conversation_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2); // the entries' row, then the conversation
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("你好", ((TextView) row.findViewById(R.id.conversation_last_msg)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.conversation_unread)).getText().toString());

        // opening it shows the text as the other user's and clears the unread count
        row.performClick();
        UnFollowUserChatActivity read = openedChat(controller.get());
        waitFor(() -> messages(read).getAdapter().getItemCount() == 1);
        assertEquals(1, messages(read).getAdapter().getItemCount());
        controller.pause().resume();
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            return list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.conversation_unread).getVisibility() != android.view.View.VISIBLE;
        });
        assertEquals(android.view.View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.conversation_unread).getVisibility());
    }

    /** The messages tab draws the system, accompany, order and activity entries (their titles bold), then each conversation with the peer's picture, round. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the picture's pixels are drawn
    public void theTabDrawsTheEntriesAndThePeersRoundPicture() throws Exception {
        loginAs(server, "13800000111");
        String receiver = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000112");
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
            red.eraseColor(android.graphics.Color.RED);
            red.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.concurrent.atomic.AtomicBoolean pictured = new java.util.concurrent.atomic.AtomicBoolean();
        com.http.okhttp.api.Api.doRequestPerfectInfo(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), "小鹿", 2,
                android.net.Uri.fromFile(picture).toString(), "2000-01-01", new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onSuccess(String s, okhttp3.Call call, okhttp3.Response response) {
                pictured.set(true);
            }
        });
        waitFor(pictured::get);
        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, receiver);
        InputLayout input = input(openedChat(main));
        ((EditText) input.getChildAt(0)).setText("你好");
        input.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        logOut();
        loginAs(server, "13800000111");
        ConversationFragment tab = null;
        for (Fragment f : mainScreen().get().getSupportFragmentManager().getFragments()) if (f instanceof ConversationFragment) tab = (ConversationFragment) f;
        RecyclerView list = tab.getView().findViewById(R.id.conversation_list);
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            return list.findViewHolderForAdapterPosition(1) != null
                    && "小鹿".contentEquals(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.conversation_title)).getText());
        });
        TextView system = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.system_title_tv);
        assertEquals("系统消息", system.getText().toString());
        assertEquals(0.5f, system.getPaint().getStrokeWidth(), 0f);
        ImageView icon = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.profile_icon);
        waitFor(() -> icon.getDrawable() instanceof android.graphics.drawable.BitmapDrawable && shadowOf(icon.getDrawable()).getCreatedFromResId() == -1);
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) icon.getDrawable()).getBitmap();
        assertEquals(android.graphics.Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(0, android.graphics.Color.alpha(shown.getPixel(0, 0))); // a corner is cut off
    }

    /** A user who blacklisted the sender (the chat's settings) gets nothing: the send is refused and said so. */
    @Test
    public void messageToAUserWhoBlacklistedYouIsRefused() throws Exception {
        loginAs(server, "13800000031");
        String sender = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000032");
        String receiver = SaveData.getInstance().getId();
        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, sender);
        UnFollowUserChatActivity chat = openedChat(main);
        chat.findViewById(R.id.attention).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        TextView name = settings.findViewById(R.id.ming_name);
        waitFor(() -> name.getText().toString().isEmpty());
        ImageView black = settings.findViewById(R.id.checkbox_state_iv);
        black.performClick();
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, settings.getString(R.string.determine), View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        waitFor(() -> shadowOf(black.getDrawable()).getCreatedFromResId() == R.mipmap.checkbox_on_icon);
        assertEquals(R.mipmap.checkbox_on_icon, shadowOf(black.getDrawable()).getCreatedFromResId());

        logOut();
        loginAs(server, "13800000031");
        main = mainScreen().get();
        Common.startPrivatePage(main, receiver);
        UnFollowUserChatActivity refused = openedChat(main);
        InputLayout input = ((ChatView) refused.findViewById(R.id.chat_view)).getChatLayout().getInputLayout();
        ((EditText) input.getChildAt(0)).setText("在吗");
        input.getChildAt(1).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("发送失败"));
        assertEquals("发送失败：你在对方的黑名单中", ShadowToast.getTextOfLatestToast());
        assertEquals(0, messages(refused).getAdapter().getItemCount());
    }

    static InputLayout input(UnFollowUserChatActivity chat) {
        return ((ChatView) chat.findViewById(R.id.chat_view)).getChatLayout().getInputLayout();
    }

    /** The chat's row at position, laid out as shown. */
    static View row(UnFollowUserChatActivity chat, int position) {
        MessageLayout list = messages(chat);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the chat's message at position, laid out as shown. */
    private static TextView shown(UnFollowUserChatActivity chat, int position) {
        return (TextView) ((ViewGroup) row(chat, position)).getChildAt(0);
    }

    /** The receiver's chat with sender, its messages loaded (the receiver logged in first). */
    private UnFollowUserChatActivity chatOf(String mobile, String sender, int count) throws Exception {
        logOut();
        loginAs(server, mobile);
        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, sender);
        UnFollowUserChatActivity chat = openedChat(main);
        waitFor(() -> messages(chat).getAdapter().getItemCount() == count);
        return chat;
    }

    /** A gift from the chat's gift panel is paid from the sender's coins (none left: refused) and reaches the peer as the gift's message. */
    @Test
    public void aGiftIsPaidAndReachesThePeer() throws Exception {
        loginAs(server, "13800000041");
        String receiver = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000042");
        String sender = SaveData.getInstance().getId();
        server.credit(sender, 1);
        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, receiver);
        UnFollowUserChatActivity chat = openedChat(main);
        input(chat).getChildAt(2).performClick();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> RoomTest.row(panel, "玫瑰") != null);
        RoomTest.row(panel, "玫瑰").performClick();
        panel.findViewById(R.id.tv_send).performClick();
        waitFor(() -> messages(chat).getAdapter().getItemCount() == 1);
        assertEquals("送出玫瑰x1", row(chat, 0).<TextView>findViewById(R.id.test_custom_message_tv).getText().toString());
        assertEquals("0", ((TextView) panel.findViewById(R.id.tv_diamonds)).getText().toString());
        panel.findViewById(R.id.tv_send).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null);
        assertEquals("余额不足", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, messages(chat).getAdapter().getItemCount());

        UnFollowUserChatActivity read = chatOf("13800000041", sender, 1);
        assertEquals("送出玫瑰x1", row(read, 0).<TextView>findViewById(R.id.test_custom_message_tv).getText().toString());
    }

    /** The chat's 礼物 opens its gift panel at the bottom of the phone, under the chat's name, its gift names light on their cells' ground; the empty bag's word waits for the 背包 tab. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the texts take their real sizes
    public void theGiftPanelSitsAtTheBottom() throws Exception {
        loginAs(server, "13800000151");
        String peer = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000152");
        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, peer);
        UnFollowUserChatActivity chat = openedChat(main);
        RoomTest.touch(input(chat).getChildAt(2)); // a finger on 礼物
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View panel = dialog.getWindow().getDecorView();
        waitFor(() -> RoomTest.row(panel, "玫瑰") != null);
        View title = (View) chat.findViewById(R.id.tv_user_name).getParent();
        int[] at = new int[2];
        title.getLocationOnScreen(at);
        // the window manager puts a bottom window's top its height above the screen's bottom
        assertTrue(dialog.getWindow().getAttributes().gravity == android.view.Gravity.BOTTOM
                && chat.getResources().getDisplayMetrics().heightPixels - panel.getHeight() >= at[1] + title.getHeight());
        assertTrue(RoomTest.contrast(RoomTest.row(panel, "玫瑰").findViewById(R.id.tv_name)) >= 4.5);
        assertTrue(!panel.findViewById(R.id.bag_empty_view).isShown()); // the bag is empty, the 礼物 tab shown
    }

    /** A chat with a user who asks a price for messages charges each message; short of coins, the message is not sent and the price shows with the way to recharge. */
    @Test
    public void aPaidChatChargesEachMessage() throws Exception {
        loginAs(server, "13800000131");
        String peer = SaveData.getInstance().getId();
        server.chatPrice(peer, 5);
        logOut();
        loginAs(server, "13800000132");
        server.credit(SaveData.getInstance().getId(), 6);
        AccompanyOrderTest.keepConfig();
        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, peer);
        UnFollowUserChatActivity chat = openedChat(main);
        InputLayout input = input(chat);
        ((EditText) input.getChildAt(0)).setText("在吗");
        input.getChildAt(1).performClick();
        waitFor(() -> messages(chat).getAdapter().getItemCount() == 1);

        ((EditText) input.getChildAt(0)).setText("还在吗");
        input.getChildAt(1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof InsufficientBalanceDialog);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.chat_price_tv)).getText().toString().contains("5"));
        assertEquals(1, messages(chat).getAdapter().getItemCount());
    }

    /** A player (a user who published a skill) is offered an order from the chat's more panel (下单). */
    @Test
    public void theMorePanelOffersAnOrderFromAPlayer() throws Exception {
        loginAs(server, "13800000141");
        String player = SaveData.getInstance().getId();
        String token = SaveData.getInstance().getToken();
        AccompanyOrderTest.call(cb -> Api.uploadPublishInformationData(player, token, 1, "局", "20", "每天", "10:00:00", "22:00:00", "带你上分", "", "1", "0", cb));
        logOut();
        loginAs(server, "13800000142");
        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, player);
        UnFollowUserChatActivity chat = openedChat(main);
        input(chat).getChildAt(4).performClick();
        assertEquals(View.VISIBLE, input(chat).getChildAt(5).findViewById(R.id.chat_more_order_ll).getVisibility());
    }

    /** A picture picked from the chat's picture button is sent and shown to the peer. */
    @Test
    public void aPictureReachesThePeer() throws Exception {
        loginAs(server, "13800000051");
        String receiver = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000052");
        String sender = SaveData.getInstance().getId();
        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, receiver);
        UnFollowUserChatActivity chat = openedChat(main);
        input(chat).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        java.io.File picture = new java.io.File(chat.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        waitFor(() -> messages(chat).getAdapter().getItemCount() == 1);
        assertEquals(1, messages(chat).getAdapter().getItemCount());

        UnFollowUserChatActivity read = chatOf("13800000051", sender, 1);
        assertEquals("[图片]", shown(read, 0).getText().toString());
        assertTrue(shown(read, 0).getCompoundDrawables()[1] != null);
    }

    /** A message that arrives while the receiver is on the messages tab shows there at once, unread (RefreshMsgNumEvent); an empty text is not sent. */
    @Test
    public void anArrivingMessageShowsUnreadAndAnEmptyOneIsNotSent() throws Exception {
        loginAs(server, "13800000061");
        String receiver = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000062");
        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, receiver);
        UnFollowUserChatActivity chat = openedChat(main);
        InputLayout input = input(chat);
        ((EditText) input.getChildAt(0)).setText("   ");
        input.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, messages(chat).getAdapter().getItemCount());

        // the receiver logs in on another phone and watches the messages tab while the sender writes
        logOut();
        loginAs(server, "13800000061");
        ActivityController<MainActivityNewActivity> controller = mainScreen();
        ConversationFragment tab = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) if (f instanceof ConversationFragment) tab = (ConversationFragment) f;
        RecyclerView list = tab.getView().findViewById(R.id.conversation_list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) input.getChildAt(0)).setText("在吗");
        input.getChildAt(1).performClick();
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            return list.findViewHolderForAdapterPosition(1) != null;
        });
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("在吗", ((TextView) row.findViewById(R.id.conversation_last_msg)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.conversation_unread)).getText().toString());
    }

    /**
     * The peer's home page, from the chat's header: the peer's name, and a follow that the server keeps (the page opened again
     * shows it); a page left as soon as the name shows breaks nothing. The header holds the peer's picture and leaves the input on the screen below it.
     */
    @Test
    public void thePeersHomePageFollows() throws Exception {
        loginAs(server, "13800000081");
        String peer = SaveData.getInstance().getId();
        java.io.File picture = java.io.File.createTempFile("peer", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(600, 600, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        java.util.concurrent.atomic.AtomicBoolean named = new java.util.concurrent.atomic.AtomicBoolean();
        com.http.okhttp.api.Api.doRequestPerfectInfo(peer, SaveData.getInstance().getToken(), "小鹿", 2, picture.getPath(), "2000-01-01", new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onSuccess(String s, okhttp3.Call call, okhttp3.Response response) {
                named.set(true);
            }
        });
        waitFor(named::get);
        logOut();
        loginAs(server, "13800000082");
        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, peer);
        UnFollowUserChatActivity chat = openedChat(main);
        View header = chat.findViewById(R.id.top_user_info_ll);
        waitFor(() -> ((ImageView) chat.findViewById(R.id.user_avater_top)).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idle(); // laid out with the picture
        int[] below = new int[2], at = new int[2];
        header.getLocationOnScreen(below);
        input(chat).getLocationOnScreen(at);
        assertTrue(input(chat).getHeight() > 0 && at[1] >= below[1] + header.getHeight()
                && at[1] + input(chat).getHeight() <= chat.getResources().getDisplayMetrics().heightPixels);
        LoginTest.tap(header);
        Intent page = shadowOf(chat).getNextStartedActivity();
        UserHomePagerActivity home = Robolectric.buildActivity(UserHomePagerActivity.class, page).setup().get();
        TextView name = home.findViewById(R.id.tv_user_name);
        waitFor(() -> "小鹿".contentEquals(name.getText()));
        assertEquals("小鹿", name.getText().toString());
        TextView follow = home.findViewById(R.id.follow_view);
        assertEquals(home.getString(R.string.follow), follow.getText().toString());
        follow.performClick();
        waitFor(follow::isSelected);

        UserHomePagerActivity again = Robolectric.buildActivity(UserHomePagerActivity.class, page).setup().get();
        TextView followed = again.findViewById(R.id.follow_view);
        waitFor(followed::isSelected);
        assertEquals(home.getString(R.string.followed), followed.getText().toString());

        // a page left as soon as its name shows: its data tab's answer (its call waits behind a slow one) comes after its views are released
        ActivityController<UserHomePagerActivity> left = Robolectric.buildActivity(UserHomePagerActivity.class, page).create().start().postCreate(null).resume();
        waitFor(() -> "小鹿".contentEquals(((TextView) left.get().findViewById(R.id.tv_user_name)).getText()));
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            calls.setMaxRequests(1);
            com.lzy.okgo.OkGo.get("http://127.0.0.1:" + silent.getLocalPort()).tag(silent).execute(null);
            left.visible().pause().stop().destroy();
            com.lzy.okgo.OkGo.getInstance().cancelTag(silent);
        } finally {
            calls.setMaxRequests(64);
        }
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The chat's text field takes most of its row; the more panel opens on the screen and rings the chat's user: the voice call screen opens (through ARouter, which keeps the first test's Application: this test runs first). */
    @Test
    public void aCallFromTheMorePanelRingsThePeer() throws Exception {
        loginAs(server, "13800000091");
        String callee = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000092");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, callee);
        UnFollowUserChatActivity chat = openedChat(main);
        InputLayout input = input(chat);
        waitFor(() -> input.getWidth() > 0);
        assertTrue(input.getChildAt(0).getWidth() > input.getWidth() / 2); // the text field takes most of the row
        RoomTest.touch(input.getChildAt(4)); // 更多
        View video = input.getChildAt(5).findViewById(R.id.chat_more_video_ll);
        waitFor(() -> video.getHeight() > 0);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(video.getGlobalVisibleRect(shown) && shown.width() == video.getWidth()); // 视频通话 whole on the screen
        input.getChildAt(5).findViewById(R.id.chat_more_voice_ll).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(com.melnodex.peiwan.oto.activity.VoiceLineActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A fans notice (type 222: a followed user opened a room, as the server tells the fans) shows over the screen: who; a tap on it closes it and asks for the room (closed again here). */
    @Test
    public void aFansNoticeShowsWhoOpenedARoom() throws Exception {
        loginAs(server, "13800000101");
        String fan = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000102");
        String host = SaveData.getInstance().getId();
        com.tencent.imsdk.TIMConversation toFan = TIMManager.getInstance().getConversation(com.tencent.imsdk.TIMConversationType.C2C, fan);
        logOut();
        loginAs(server, "13800000101");
        mainScreen();
        com.melnodex.peiwan.modle.custommsg.CustomMsgFansNotice notice = new com.melnodex.peiwan.modle.custommsg.CustomMsgFansNotice();
        notice.setType(222);
        notice.setVoice_id(host);
        notice.setUser_nickname("主播");
        toFan.sendMessage(com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil.buildCustomMessage(com.alibaba.fastjson.JSON.toJSONString(notice)).getTimMessage(), null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_name) != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("主播 开播了，快去看看吧", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        dialog.findViewById(R.id.card).performClick();
        assertTrue(!dialog.isShowing());
        // the host's room is gone by now: the server says so
        waitFor(() -> "房间不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("房间不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The app opened again with the login saved (a new process: no one in the IM) goes on to the main screen, and its chat sends a text. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aSavedLoginChatsWhenTheAppIsOpenedAgain() throws Exception {
        loginAs(server, "13800000121");
        String peer = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000122");
        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, peer);
        InputLayout input = input(openedChat(main));
        ((EditText) input.getChildAt(0)).setText("你好");
        input.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TIMManager.getInstance().logout(null); // the app closed: a new process has no IM user, the login stays saved
        MainActivityNewActivity again = LoginTest.open(MainActivityNewActivity.class, StartTest.skipSplash());
        RoomTest.touch(((com.google.android.material.tabs.TabLayout) again.findViewById(R.id.main_tab)).getTabAt(3).view); // 消息
        RecyclerView list = again.findViewById(R.id.conversation_list);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        LoginTest.tap(list.findViewHolderForAdapterPosition(1).itemView); // a tap: the pager here slides to the page only as it draws, so no finger finds the row yet
        UnFollowUserChatActivity chat = openedChat(again);
        waitFor(() -> messages(chat).getAdapter().getItemCount() == 1);
        ((EditText) input(chat).getChildAt(0)).setText("在吗");
        RoomTest.touch(input(chat).getChildAt(1));
        waitFor(() -> messages(chat).getAdapter().getItemCount() == 2 || String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("发送失败"));
        assertEquals(2, messages(chat).getAdapter().getItemCount()); // sent, not refused (发送失败：未登录)
    }
}
