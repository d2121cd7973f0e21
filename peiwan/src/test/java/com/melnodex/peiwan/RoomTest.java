package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.melnodex.peiwan.ui.CertificationActivity;
import com.melnodex.peiwan.ui.CuckooSearchActivity;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.ui.RoomSettingActivity;
import com.melnodex.peiwan.ui.common.LoginUtils;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.ui.fragment.HallTypeNewFragment;
import com.melnodex.peiwan.ui.live.LiveRoomActivity;
import com.melnodex.peiwan.ui.live.micview.MicChildView;
import com.melnodex.peiwan.ui.live.micview.MicParentView;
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

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import stubs.server.PeiwanServer;

/** Voice rooms, a host's room seen in the hall and entered by a new user. */
@RunWith(RobolectricTestRunner.class)
public class RoomTest {
    PeiwanServer server;

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2); // as SplashActivity leaves it
        LiveInformation.getInstance().setRoomInfo(null); // the room of an earlier test, so waits see this test's room
    }

    @After
    public void stop() throws InterruptedException {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()); // the test's last answers (a room's quit) come to its own rooms, not to the next test's
        server.stop();
    }

    /** What another phone sends to the same server: a form post, the reply as a map. */
    @SuppressWarnings("unchecked")
    Map<String, Object> post(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/mapi/public/index.php/api" + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8), Map.class);
    }

    /** A user logged in by SMS code: uid and token. */
    @SuppressWarnings("unchecked")
    Map<String, Object> login(String mobile) throws Exception {
        post("/login_api/send_code", "mobile", mobile);
        return (Map<String, Object>) post("/login_api/do_login", "mobile", mobile, "code", server.codeFor(mobile)).get("data");
    }

    /** This phone's user, logged in the way the app does. */
    void loginHere(String mobile) throws Exception {
        loginHere(login(mobile));
    }

    private void loginHere(Map<String, Object> data) {
        data.put("user_nickname", "听众");
        UserModel user = new Gson().fromJson(new Gson().toJson(data), UserModel.class);
        LoginUtils.doLogin(RuntimeEnvironment.getApplication(), false, user, null);
    }

    /** The main screen on its 语音房 tab, chosen as the user does. */
    static Activity hall() {
        Activity main = Robolectric.buildActivity(MainActivityNewActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.main_vp);
        TabLayout tabs = main.findViewById(R.id.main_tab);
        for (int i = 0; i < tabs.getTabCount(); i++) if ("语音房".contentEquals(pager.getAdapter().getPageTitle(i))) tabs.getTabAt(i).select();
        assertEquals("语音房", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        return main;
    }

    /** The hall's search screen, opened from its icon. */
    static Activity searchScreen() {
        Activity main = hall();
        main.findViewById(R.id.live_room_search_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(CuckooSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The shown row of the hall's recommended page whose text is title, or null. */
    private static View row(Activity main, String title) {
        // on the main screen, the hall's page alone: the community tab beside it lists the open rooms too
        View root = main.getWindow().getDecorView();
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (page instanceof com.melnodex.peiwan.ui.fragment.HomeHallFragment && page.getView() != null) root = page.getView();
        return row(root, title);
    }

    static View row(View root, String title) {
        for (RecyclerView list : views(root, RecyclerView.class)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                for (TextView text : views(list.getChildAt(i), TextView.class)) {
                    if (title.contentEquals(text.getText()) && list.getChildAt(i).isShown()) return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** A finger on view, on the middle of the part of it that its parents show: that part must be a finger's breadth (24 dp) a side. */
    static void touch(View view) throws InterruptedException {
        waitFor(() -> view.getHeight() > 0);
        android.graphics.Rect shown = new android.graphics.Rect();
        view.getGlobalVisibleRect(shown);
        float dp = view.getResources().getDisplayMetrics().density;
        assertTrue(shown.width() >= 24 * dp && shown.height() >= 24 * dp);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The contrast (1 to 21) of text on the ground its window draws under it, the colour most of its box shows; 1 on no ground of its own. */
    static double contrast(TextView text) {
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(text.getRootView().getWidth(), text.getRootView().getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        text.getRootView().draw(new android.graphics.Canvas(shot));
        android.graphics.Rect box = new android.graphics.Rect();
        text.getGlobalVisibleRect(box);
        Map<Integer, Integer> seen = new java.util.HashMap<>();
        for (int x = box.left; x < box.right; x++) for (int y = box.top; y < box.bottom; y++) seen.merge(shot.getPixel(x, y), 1, Integer::sum);
        int ground = java.util.Collections.max(seen.entrySet(), Map.Entry.comparingByValue()).getKey();
        if (android.graphics.Color.alpha(ground) < 255) return 1;
        return androidx.core.graphics.ColorUtils.calculateContrast(androidx.core.graphics.ColorUtils.compositeColors(text.getCurrentTextColor(), ground), ground);
    }

    static <T extends View> java.util.List<T> views(View root, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) found.addAll(views(((android.view.ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    Map<String, Object> host;

    /** The screen of the room enterFromTheHall entered. */
    org.robolectric.android.controller.ActivityController<LiveRoomActivity> entered;

    /** A host's open room "深夜电台", and this phone's new user in the hall: the room it enters from there. */
    LiveRoomActivity enterFromTheHall() throws Exception {
        host = login("13900000001");
        assertEquals(1.0, hostPost("/app_api/creatLiveSetting", "roomNameStr", "深夜电台", "roomTipStr", "欢迎",
                "roomThumbUrl", "", "themeId", "2", "roomBacId", "").get("code"));
        hostPost("/app_api/getLiveRoomInfo", "userId", (String) host.get("id"), "p2", "0");

        loginHere("13900000002");
        Activity main = hall();
        waitFor(() -> row(main, "深夜电台") != null);
        row(main, "深夜电台").performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent enter = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), enter.getComponent().getClassName());
        assertEquals(host.get("id"), enter.getStringExtra(LiveRoomActivity.VOICE_ROOM_ID));
        entered = Robolectric.buildActivity(LiveRoomActivity.class, enter).setup();
        waitFor(() -> LiveInformation.getInstance().getRoomInfo() != null);
        return entered.get();
    }

    Map<String, Object> hostPost(String path, String... fields) throws Exception {
        String[] all = new String[fields.length + 4];
        all[0] = "uid";
        all[1] = (String) host.get("id");
        all[2] = "token";
        all[3] = (String) host.get("token");
        System.arraycopy(fields, 0, all, 4, fields.length);
        return post(path, all);
    }

    /** The room as the host's phone sees it now. */
    Map<String, Object> roomNow() {
        try {
            return hostPost("/app_api/getLiveRoomInfo", "userId", (String) host.get("id"), "p2", "1");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aNewUserEntersAHostsRoomFromTheHall() throws Exception {
        LiveRoomActivity room = enterFromTheHall();
        assertEquals("深夜电台", LiveInformation.getInstance().getRoomInfo().getVoice().getTitle());
        android.graphics.Rect back = new android.graphics.Rect(); // the header's 返回 (the room's name beside it) heads the screen
        assertTrue(room.findViewById(R.id.head_top_back_icon).getGlobalVisibleRect(back) && back.bottom < 100 * room.getResources().getDisplayMetrics().density);
        TextView roomId = room.findViewById(R.id.tv_room_id); // the header names the room by its id
        waitFor(() -> roomId.getText().toString().contains((String) host.get("id")));
        assertEquals(room.getString(R.string.live_room_id, host.get("id")), roomId.getText().toString());
        TextView count = room.findViewById(R.id.vlive_usercount); // the audience, as the room's heartbeat counts it
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        waitFor(() -> count.getText().toString().equals(room.getString(R.string.live_user_count_new, 2)));
        assertEquals(room.getString(R.string.live_user_count_new, 2), count.getText().toString());
        assertEquals(2.0, ((Map<?, ?>) roomNow().get("voice")).get("online_count"));
    }

    @Test
    public void aUserTakesAFreeSeat() throws Exception {
        LiveRoomActivity room = enterFromTheHall();
        MicParentView seats = views(room.getWindow().getDecorView(), MicParentView.class).get(0);
        views(seats, MicChildView.class).get(0).findViewById(R.id.img).performClick();
        waitFor(() -> LiveInformation.getInstance().getRoomInfo().findMe() != null);
        java.util.List<?> seated = (java.util.List<?>) roomNow().get("even_wheat");
        assertEquals(2, seated.size());
        assertEquals(SaveData.getInstance().getId(), ((Map<?, ?>) seated.get(1)).get("user_id"));
        assertEquals(((Map<?, ?>) seated.get(1)).get("location"), (double) LiveInformation.getInstance().getRoomInfo().findMe().getLocation());

        long tapped = System.nanoTime(); // moving to the next seat holds no thread: leave now, take half a second later
        views(seats, MicChildView.class).get(1).findViewById(R.id.img).performClick();
        assertTrue(System.nanoTime() - tapped < 400_000_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> LiveInformation.getInstance().getRoomInfo().findMe() != null && LiveInformation.getInstance().getRoomInfo().findMe().getLocation() == 3);
        seated = (java.util.List<?>) roomNow().get("even_wheat");
        assertEquals(3.0, ((Map<?, ?>) seated.get(1)).get("location"));
        assertEquals(3, LiveInformation.getInstance().getRoomInfo().findMe().getLocation());
    }

    /** A locked room asks for its password on the way in: a wrong one keeps the user out, the right one lets them in. */
    @Test
    public void aLockedRoomOpensOnlyWithItsPassword() throws Exception {
        host = login("13900000001");
        hostPost("/app_api/creatLiveSetting", "roomNameStr", "密室", "roomTipStr", "", "roomThumbUrl", "", "themeId", "1", "roomBacId", "");
        assertEquals(1.0, hostPost("/app_api/updateVoiceSetting", "roomId", (String) host.get("id"), "roomNameStr", "密室",
                "roomTipStr", "", "roomThumbUrl", "", "themeId", "1", "roomBacId", "", "isLock", "1", "roomPwdStr", "123456").get("code"));
        hostPost("/app_api/getLiveRoomInfo", "userId", (String) host.get("id"), "p2", "0");

        loginHere("13900000002");
        Activity main = hall();
        waitFor(() -> row(main, "密室") != null);
        row(main, "密室").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ed) != null);
        Dialog pass = ShadowDialog.getLatestDialog();
        ((EditText) pass.findViewById(R.id.ed)).setText("654321");
        pass.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("密码错误~", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(main).peekNextStartedActivity());

        ((EditText) pass.findViewById(R.id.ed)).setText("123456");
        pass.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LiveRoomActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opening one's own room needs a real-name check first: a user without one is sent to the certification. */
    @Test
    public void aUserWithoutRealNameIsSentToCertify() throws Exception {
        loginHere("13900000002");
        Activity main = hall();
        main.findViewById(R.id.live_room_room_icon).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof YouXinStyleTextDialog);
        YouXinStyleTextDialog dialog = (YouXinStyleTextDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confim_text_tv).performClick();
        assertEquals(CertificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The user leaves 语音房 for 我的 before the hall's categories answer: no crash, and back on 语音房 the hall's pages hold them. */
    @Test
    public void theHallsCategoriesComeAfterTheUserLeftForMine() throws Exception {
        Map<String, Object> me = login("13900000002");
        loginHere(me);
        java.util.concurrent.CountDownLatch late = new java.util.concurrent.CountDownLatch(1);
        com.sun.net.httpserver.HttpServer slow = slowNetwork(late);
        AppConfig.MAIN_URL = "http://127.0.0.1:" + slow.getAddress().getPort();
        Activity main = hall();
        androidx.fragment.app.Fragment hall = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof com.melnodex.peiwan.ui.fragment.HomeHallFragment).findFirst().get();
        ViewPager pager = main.findViewById(R.id.main_vp);
        TabLayout tabs = main.findViewById(R.id.main_tab);
        for (int i = 0; i < tabs.getTabCount(); i++) if ("我的".contentEquals(pager.getAdapter().getPageTitle(i))) tabs.getTabAt(i).select();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the page slides to 我的
        pager.computeScroll(); // its last frame, and the next that ends the slide
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        late.countDown();
        waitFor(() -> hall.getView() != null && ((ViewPager) hall.getView().findViewById(R.id.vp)).getAdapter() != null);
        slow.stop(0);
        for (int i = 0; i < tabs.getTabCount(); i++) if ("语音房".contentEquals(pager.getAdapter().getPageTitle(i))) tabs.getTabAt(i).select();
        assertEquals(2 + ((java.util.List<?>) post("/app_api/getHallTypes", "uid", (String) me.get("id"), "token", (String) me.get("token")).get("data")).size(),
                ((ViewPager) hall.getView().findViewById(R.id.vp)).getAdapter().getCount());
    }

    /** The user closes the main screen before the hall's categories, the mine tab's profile and the community tab's lists answer: they come to no screen. */
    @Test
    public void theAnswersComeAfterTheMainScreenClosed() throws Exception {
        loginHere(login("13900000002"));
        java.util.concurrent.CountDownLatch late = new java.util.concurrent.CountDownLatch(1);
        com.sun.net.httpserver.HttpServer slow = slowNetwork(late);
        AppConfig.MAIN_URL = "http://127.0.0.1:" + slow.getAddress().getPort();
        org.robolectric.android.controller.ActivityController<MainActivityNewActivity> main = Robolectric.buildActivity(MainActivityNewActivity.class).setup();
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCalls().stream().allMatch(call -> call.request().url().encodedPath().matches(HELD_BACK))); // the others have come
        main.pause().stop().destroy();
        late.countDown();
        waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        slow.stop(0);
        assertEquals(0, calls.runningCallsCount());
    }

    /** The paths that the slow network holds back: the hall's categories, the user's profile and the community tab's lists. */
    static final String HELD_BACK = ".*/(getHallTypes|get_user_info|community_api/index)";

    /** The stand-in seen through a slow network: the HELD_BACK paths answer once late is counted down. */
    com.sun.net.httpserver.HttpServer slowNetwork(java.util.concurrent.CountDownLatch late) throws Exception {
        com.sun.net.httpserver.HttpServer slow = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        slow.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        slow.createContext("/", exchange -> {
            try {
                if (exchange.getRequestURI().getPath().matches(HELD_BACK)) late.await();
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            HttpURLConnection to = (HttpURLConnection) new URL(server.baseUrl() + exchange.getRequestURI()).openConnection();
            to.setRequestMethod(exchange.getRequestMethod());
            byte[] form = exchange.getRequestBody().readAllBytes();
            if (form.length > 0) {
                to.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
                to.setDoOutput(true);
                try (OutputStream out = to.getOutputStream()) {
                    out.write(form);
                }
            }
            byte[] body = (to.getResponseCode() < 400 ? to.getInputStream() : to.getErrorStream()).readAllBytes();
            exchange.sendResponseHeaders(to.getResponseCode(), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        slow.start();
        return slow;
    }

    /** The host, in their room, changes its notice in the room settings. */
    @Test
    public void theHostChangesTheRoomNotice() throws Exception {
        host = login("13900000001");
        hostPost("/app_api/creatLiveSetting", "roomNameStr", "深夜电台", "roomTipStr", "欢迎",
                "roomThumbUrl", server.baseUrl() + "/files/cover.png", "themeId", "2", "roomBacId", "1");
        hostPost("/app_api/getLiveRoomInfo", "userId", (String) host.get("id"), "p2", "0");
        LiveRoomActivity room = hostEnters();

        room.findViewById(R.id.btn_live_room_setting_iv).performClick();
        Intent edit = shadowOf(room).getNextStartedActivity();
        assertEquals(RoomSettingActivity.class.getName(), edit.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(RoomSettingActivity.class, edit).setup().get();
        EditText notice = settings.findViewById(R.id.room_setting_room_tip_et);
        RecyclerView themes = settings.findViewById(R.id.room_setting_theme_rv);
        waitFor(() -> "欢迎".contentEquals(notice.getText()) && themes.getChildCount() > 0); // the saved theme is chosen once the themes show
        notice.setText("今晚十点开播");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after this frame
        settings.findViewById(R.id.qmui_top_bar).findViewById(R.id.right_btn).performClick();
        waitFor(settings::isFinishing);
        assertEquals("今晚十点开播", ((Map<?, ?>) roomNow().get("voice")).get("announcement"));
    }

    /** The host bans the mic of a user on a seat, from the seat's menu. */
    @Test
    public void theHostBansASeatedUsersMic() throws Exception {
        String[] as = hostRoomWithGuest();
        assertEquals(1.0, post("/app_api/upMic", as[0], as[1], as[2], as[3], "roomId", (String) host.get("id"), "wid", "3").get("code"));

        LiveRoomActivity room = hostEnters();
        MicChildView seat = null;
        for (MicChildView child : views(room.getWindow().getDecorView(), MicChildView.class)) {
            for (TextView text : views(child, TextView.class)) if ("小红".contentEquals(text.getText())) seat = child;
        }
        seat.findViewById(R.id.img).performClick();
        menu("禁麦");
        waitFor(() -> "1".equals(((Map<?, ?>) ((java.util.List<?>) roomNow().get("even_wheat")).get(1)).get("is_ban_voice")));
        assertEquals("1", ((Map<?, ?>) ((java.util.List<?>) roomNow().get("even_wheat")).get(1)).get("is_ban_voice"));
        assertEquals("你已被禁麦", post("/app_api/upMic", as[0], as[1], as[2], as[3], "roomId", (String) host.get("id"), "wid", "4").get("msg"));
    }

    /** The host takes a seated user off their seat from the seat's menu: the seat is empty on the host's screen and on the server. */
    @Test
    public void theHostTakesAUserOffTheirSeat() throws Exception {
        String[] as = hostRoomWithGuest();
        post("/app_api/upMic", as[0], as[1], as[2], as[3], "roomId", (String) host.get("id"), "wid", "3");

        LiveRoomActivity room = hostEnters();
        for (MicChildView child : seatsShowing(room, "小红")) child.findViewById(R.id.img).performClick();
        menu(room.getString(R.string.room_close_mic));
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).stream().filter(v -> room.getString(R.string.yes).contentEquals(v.getText())).findFirst().get().performClick();
        waitFor(() -> seatsShowing(room, "小红").isEmpty());
        assertTrue(seatsShowing(room, "小红").isEmpty());
        assertEquals(null, LiveInformation.getInstance().getRoomInfo().getEvenBean(as[1]));
        assertEquals(1, ((java.util.List<?>) roomNow().get("even_wheat")).size());
        // the room's message of it names the host as peers get them, without the login token
        com.tencent.imsdk.TIMMessage sent = com.tencent.imsdk.TIMManager.getInstance().getConversation(com.tencent.imsdk.TIMConversationType.Group, LiveInformation.getInstance().getGroupId()).getLastMsg();
        assertTrue(!new String(sent.getCustomElem().getData(), java.nio.charset.StandardCharsets.UTF_8).contains(SaveData.getInstance().getToken()));
    }

    /** The host's menu for a seated admin offers to take the admin away, not to make them one. */
    @Test
    public void theHostsSeatMenuKnowsAnAdmin() throws Exception {
        String[] as = hostRoomWithGuest();
        post("/app_api/upMic", as[0], as[1], as[2], as[3], "roomId", (String) host.get("id"), "wid", "3");
        hostPost("/app_api/setAdmin", "voiceId", (String) host.get("id"), "user_id", as[1], "p1", "true");

        LiveRoomActivity room = hostEnters();
        for (MicChildView child : seatsShowing(room, "小红")) child.findViewById(R.id.img).performClick();
        android.widget.ListView list = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class).get(0);
        java.util.List<String> items = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.bottom_dialog_list_item_title)).getText().toString());
        assertTrue(items.contains(room.getString(R.string.room_cancel_become_manger)));
        assertTrue(!items.contains(room.getString(R.string.room_become_manger)));
    }

    /** The room's seats that show text. */
    static java.util.List<MicChildView> seatsShowing(LiveRoomActivity room, String text) {
        java.util.List<MicChildView> found = new java.util.ArrayList<>();
        for (MicChildView child : views(room.getWindow().getDecorView(), MicChildView.class)) {
            if (views(child, TextView.class).stream().anyMatch(v -> text.contentEquals(v.getText()) && v.isShown())) found.add(child);
        }
        return found;
    }

    /** A user leaves the room from its close button and 退出房间, read on the dialog's ground and touched by a finger on a 360×640 phone: off the room's list, the screen closes. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the texts take their real sizes
    public void aUserLeavesTheRoom() throws Exception {
        LiveRoomActivity room = enterFromTheHall();
        touch(room.findViewById(R.id.vlive_close));
        TextView exit = ShadowDialog.getLatestDialog().findViewById(R.id.exit_room_tv);
        assertTrue(contrast(exit) >= 4.5);
        touch(exit);
        waitFor(() -> ((Map<?, ?>) roomNow().get("voice")).get("online_count").equals(1.0));
        assertEquals(1.0, ((Map<?, ?>) roomNow().get("voice")).get("online_count"));
        assertTrue(room.isFinishing());
    }

    /** A user touches the host's picture in the header and sees the host's card. */
    @Test
    public void theHeadersPictureOpensTheHostsCard() throws Exception {
        LiveRoomActivity room = enterFromTheHall();
        touch(room.findViewById(R.id.header_icon));
        TextView id = ShadowDialog.getLatestDialog().findViewById(R.id.user_id_tv);
        waitFor(() -> id.getText().toString().endsWith((String) host.get("id")));
        assertTrue(id.getText().toString().endsWith((String) host.get("id")));
    }

    /** A user follows the room's host from the room; the room is then on the hall's 关注 page. */
    @Test
    public void aFollowedHostsRoomIsOnTheFollowPage() throws Exception {
        LiveRoomActivity room = enterFromTheHall();
        room.findViewById(R.id.header_follow).performClick();
        waitFor(() -> "1".equals(LiveInformation.getInstance().getRoomInfo().getVoice().getIs_focus()));
        assertEquals("1", LiveInformation.getInstance().getRoomInfo().getVoice().getIs_focus());

        Activity main = hall();
        ViewPager pages = main.findViewById(R.id.vp);
        waitFor(() -> pages.getAdapter() != null);
        pages.setCurrentItem(1);
        HallTypeNewFragment page = (HallTypeNewFragment) ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        assertEquals("attribute", page.getTitle());
        waitFor(() -> row(page.getView(), "深夜电台") != null);
        assertTrue(row(page.getView(), "深夜电台") != null);
    }

    /** Search from the hall finds a user (once) and a room by id, and a room by a word of its title; the room opens from there. */
    @Test
    public void aRoomIsFoundBySearch() throws Exception {
        host = login("13900000001");
        hostPost("/app_api/creatLiveSetting", "roomNameStr", "深夜电台", "roomTipStr", "欢迎", "roomThumbUrl", "", "themeId", "2", "roomBacId", "1");
        loginHere("13900000002");
        Activity search = searchScreen();
        ((EditText) search.findViewById(R.id.search_et)).setText((String) host.get("id"));
        search.findViewById(R.id.search_btn).performClick();
        waitFor(() -> row(search, "ID " + host.get("id")) != null);
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()); // the next pages asked for too
        assertEquals(1, views(search.getWindow().getDecorView(), TextView.class).stream().filter(t -> ("ID " + host.get("id")).contentEquals(t.getText())).count());
        assertTrue(row(search, "深夜电台") != null);
        ((EditText) search.findViewById(R.id.search_et)).setText("电台");
        search.findViewById(R.id.search_btn).performClick();
        waitFor(() -> row(search, "ID " + host.get("id")) == null);
        assertTrue(row(search, "深夜电台") != null);
        row(search, "深夜电台").performClick();
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals(host.get("id"), shadowOf(search).getNextStartedActivity().getStringExtra(LiveRoomActivity.VOICE_ROOM_ID));
    }

    /** The user search lists past its first page (20 users): all 25 who match, each once; a new keyword's first page replaces them. */
    @Test
    public void aUserSearchListsPastItsFirstPage() throws Exception {
        for (int i = 0; i < 25; i++) {
            Map<String, Object> user = login(String.format("139001%05d", i));
            post("/user_api/perfect_info", "uid", (String) user.get("id"), "token", (String) user.get("token"), "user_nickname", "玩家" + i, "sex", "1");
        }
        loginHere("13900000002");
        Activity search = searchScreen();
        ((TabLayout) search.findViewById(R.id.search_tab)).getTabAt(1).select(); // 用户
        RecyclerView users = null;
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) search).getSupportFragmentManager().getFragments())
            if (page instanceof com.melnodex.peiwan.ui.fragment.SearchUserFragment) users = page.getView().findViewById(R.id.rv_content_list);
        RecyclerView list = users;
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()); // the pages' first load (no keyword), before the user types
        ((EditText) search.findViewById(R.id.search_et)).setText("玩家");
        search.findViewById(R.id.search_btn).performClick();
        waitFor(() -> shownIds(list).size() == 25);
        assertEquals(25, shownIds(list).size());
        assertEquals(25, new java.util.HashSet<>(shownIds(list)).size());

        ((EditText) search.findViewById(R.id.search_et)).setText("玩家1"); // 玩家1 and 玩家10 to 玩家19
        search.findViewById(R.id.search_btn).performClick();
        waitFor(() -> shownIds(list).size() == 11);
        assertEquals(11, new java.util.HashSet<>(shownIds(list)).size());
    }

    /** The room search is one answer, not pages: scrolled to its end it shows each room once; a new keyword's answer (none) replaces it. */
    @Test
    public void theRoomSearchShowsEachRoomOnce() throws Exception {
        for (int i = 0; i < 3; i++) {
            host = login("1390020000" + i);
            hostPost("/app_api/creatLiveSetting", "roomNameStr", "电波" + i, "roomTipStr", "", "roomThumbUrl", "", "themeId", "2", "roomBacId", "1");
        }
        loginHere("13900000002");
        Activity search = searchScreen();
        RecyclerView rooms = null;
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) search).getSupportFragmentManager().getFragments())
            if (page instanceof com.melnodex.peiwan.ui.fragment.SearchRoomFragment) rooms = page.getView().findViewById(R.id.rv_content_list);
        RecyclerView list = rooms;
        java.util.function.Supplier<java.util.List<String>> titles = () -> { // every row laid out: the last one shown asks for more
            list.measure(0, 0);
            list.layout(0, 0, 1000, 100000);
            java.util.List<String> shown = new java.util.ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) shown.add(((TextView) list.getChildAt(i).findViewById(R.id.follow_name)).getText().toString());
            return shown;
        };
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()); // the first load (no keyword), before the user types
        ((EditText) search.findViewById(R.id.search_et)).setText("电波");
        search.findViewById(R.id.search_btn).performClick();
        waitFor(() -> titles.get().size() == 3);
        for (int scroll = 0; scroll < 3; scroll++) { // scrolled to its end again and again
            titles.get();
            waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        }
        assertEquals(java.util.Arrays.asList("电波0", "电波1", "电波2"), titles.get().stream().sorted().collect(java.util.stream.Collectors.toList()));

        ((EditText) search.findViewById(R.id.search_et)).setText("火星基地");
        search.findViewById(R.id.search_btn).performClick();
        waitFor(() -> titles.get().isEmpty());
        assertTrue(titles.get().isEmpty());
    }

    /** The ids a list's rows show, all of its rows laid out (the last one shown asks for the next page). */
    private static java.util.List<String> shownIds(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) ids.add(((TextView) list.getChildAt(i).findViewById(R.id.follow_id)).getText().toString());
        return ids;
    }

    /** The host locks an empty seat from its menu (申请上麦): a user taking it only applies, and the seat shows locked. */
    @Test
    public void theHostLocksASeat() throws Exception {
        host = login("13900000001");
        hostPost("/app_api/creatLiveSetting", "roomNameStr", "深夜电台", "roomTipStr", "欢迎", "roomThumbUrl", "", "themeId", "2", "roomBacId", "1");
        hostPost("/app_api/getLiveRoomInfo", "userId", (String) host.get("id"), "p2", "0");
        LiveRoomActivity room = hostEnters();
        for (MicChildView child : views(room.getWindow().getDecorView(), MicChildView.class)) {
            for (TextView text : views(child, TextView.class)) if ("1号麦".contentEquals(text.getText())) child.findViewById(R.id.img).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.click_sqsm).performClick();
        waitFor(() -> "1".equals(LiveInformation.getInstance().getRoomInfo().getVoice().getWheat_type().get(1).getType()));
        assertEquals("1", ((Map<?, ?>) ((java.util.List<?>) ((Map<?, ?>) roomNow().get("voice")).get("wheat_type")).get(1)).get("type"));

        Map<String, Object> guest = login("13900000002");
        String[] as = {"uid", (String) guest.get("id"), "token", (String) guest.get("token")};
        post("/app_api/getLiveRoomInfo", as[0], as[1], as[2], as[3], "userId", (String) host.get("id"), "p2", "0");
        assertEquals("已申请上麦", post("/app_api/upMic", as[0], as[1], as[2], as[3], "roomId", (String) host.get("id"), "wid", "2").get("msg"));
        assertEquals(1, ((java.util.List<?>) roomNow().get("even_wheat")).size());
    }

    /** The host, logged in on this phone, enters their room "深夜电台" from the hall. */
    LiveRoomActivity hostEnters() throws Exception {
        loginHere(host);
        return intoTheRoom();
    }

    /** The hall the last room was entered from (intoTheRoom), where its floating window shows. */
    Activity entrance;

    /** The logged-in user enters the room "深夜电台" from the hall. */
    LiveRoomActivity intoTheRoom() throws Exception {
        Activity main = entrance = hall();
        waitFor(() -> row(main, "深夜电台") != null);
        row(main, "深夜电台").performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> LiveInformation.getInstance().getRoomInfo() != null);
        return room;
    }

    /** The host's room with a second user (小红) in it; that user's uid/token pair as post() takes it. */
    String[] hostRoomWithGuest() throws Exception {
        host = login("13900000001");
        hostPost("/app_api/creatLiveSetting", "roomNameStr", "深夜电台", "roomTipStr", "欢迎", "roomThumbUrl", "", "themeId", "2", "roomBacId", "1");
        hostPost("/app_api/getLiveRoomInfo", "userId", (String) host.get("id"), "p2", "0");
        Map<String, Object> guest = login("13900000002");
        String[] as = {"uid", (String) guest.get("id"), "token", (String) guest.get("token")};
        post("/user_api/perfect_info", as[0], as[1], as[2], as[3], "user_nickname", "小红", "sex", "2", "avatar", "", "birthday", "2000-01-01");
        post("/app_api/getLiveRoomInfo", as[0], as[1], as[2], as[3], "userId", (String) host.get("id"), "p2", "0");
        return as;
    }

    /** On a 360×640 phone the host's header keeps the room's name and 关闭 on the screen once the room's time shows. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the texts take their real widths
    public void theHostsHeaderKeepsTheNameAndCloseOnTheScreen() throws Exception {
        hostRoomWithGuest();
        LiveRoomActivity room = hostEnters();
        TextView time = room.findViewById(R.id.tv_live_time);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        waitFor(() -> time.getText().length() > 0 && !time.isLayoutRequested());
        View close = room.findViewById(R.id.vlive_close);
        int[] at = new int[2];
        close.getLocationOnScreen(at);
        assertTrue(room.findViewById(R.id.header_name).getWidth() > 0);
        assertTrue(at[0] + close.getWidth() <= 360 * room.getResources().getDisplayMetrics().density);
    }

    /** The host makes a user in the room an admin from the room settings' 管理员 page, picking them from the room's users. */
    @Test
    public void theHostMakesAUserAnAdmin() throws Exception {
        String[] as = hostRoomWithGuest();

        LiveRoomActivity room = hostEnters();
        room.findViewById(R.id.btn_live_room_setting_iv).performClick();
        Activity settings = Robolectric.buildActivity(RoomSettingActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        LoginTest.tap(settings.findViewById(R.id.room_setting_admin_ll));
        Activity admins = Robolectric.buildActivity(com.melnodex.peiwan.ui.live.OtherActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        admins.findViewById(R.id.add).performClick();
        waitFor(() -> row(admins.findViewById(R.id.recy_online), "小红") != null);
        row(admins.findViewById(R.id.recy_online), "小红").performClick();
        waitFor(() -> row(admins.findViewById(R.id.recy), "小红") != null);
        assertTrue(row(admins.findViewById(R.id.recy), "小红") != null);
        Map<?, ?> seen = (Map<?, ?>) post("/app_api/getLiveRoomInfo", as[0], as[1], as[2], as[3], "userId", (String) host.get("id"), "p2", "1").get("user");
        assertEquals("1", seen.get("is_admin"));
    }

    /** Taps the item named title of the bottom menu now shown. */
    static void menu(String title) {
        android.widget.ListView list = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class).get(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (title.contentEquals(((TextView) item.findViewById(R.id.bottom_dialog_list_item_title)).getText())) item.performClick();
        }
    }

    /** The host bans a seated user from the room's chat from the user's card (查看资料); the user is on the room's 禁言 list. */
    @Test
    public void theHostBansAUserFromTheChat() throws Exception {
        String[] as = hostRoomWithGuest();
        post("/app_api/upMic", as[0], as[1], as[2], as[3], "roomId", (String) host.get("id"), "wid", "3");
        hostPost("/app_api/doLoveTheUser", "accompanyId", as[1]); // the host is her fan

        LiveRoomActivity room = hostEnters();
        for (MicChildView child : views(room.getWindow().getDecorView(), MicChildView.class)) {
            for (TextView text : views(child, TextView.class)) if ("小红".contentEquals(text.getText())) child.findViewById(R.id.img).performClick();
        }
        menu("查看资料");
        Dialog card = ShadowDialog.getLatestDialog();
        waitFor(() -> "小红".contentEquals(((TextView) card.findViewById(R.id.info_name)).getText()));
        assertEquals("粉丝：1", ((TextView) card.findViewById(R.id.fans_num_tv)).getText().toString());
        card.findViewById(R.id.info_set).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after this frame
        menu("禁言");
        waitFor(() -> "1".equals(((Map<?, ?>) postAs(as, "/app_api/getLiveRoomInfo", "userId", (String) host.get("id"), "p2", "1").get("user")).get("is_kick_out")));
        java.util.List<?> banned = (java.util.List<?>) hostPost("/app_api/getBanSpeechList", "voiceId", (String) host.get("id")).get("data");
        assertEquals("小红", ((Map<?, ?>) banned.get(0)).get("user_nickname"));
    }

    /** On a 360×640 phone the seat's menu reads on a ground of its own over the dark room, and 取消, touched by a finger, closes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the texts take their real sizes
    public void theSeatsMenuReadsAndCloses() throws Exception {
        String[] as = hostRoomWithGuest();
        post("/app_api/upMic", as[0], as[1], as[2], as[3], "roomId", (String) host.get("id"), "wid", "3");
        LiveRoomActivity room = hostEnters();
        for (MicChildView child : views(room.getWindow().getDecorView(), MicChildView.class)) {
            for (TextView text : views(child, TextView.class)) if ("小红".contentEquals(text.getText())) child.findViewById(R.id.img).performClick();
        }
        Dialog menu = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // it slides up
        assertTrue(contrast(views(menu.getWindow().getDecorView(), TextView.class).stream().filter(v -> "查看资料".contentEquals(v.getText()) && v.isShown()).findFirst().get()) >= 4.5);
        touch(menu.findViewById(R.id.cancel));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // it slides down
        assertFalse(menu.isShowing());
    }

    private Map<String, Object> postAs(String[] as, String path, String... fields) {
        String[] all = new String[as.length + fields.length];
        System.arraycopy(as, 0, all, 0, as.length);
        System.arraycopy(fields, 0, all, as.length, fields.length);
        try {
            return post(path, all);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The host puts a user of the room on an empty seat from the seat's menu (抱人上麦). */
    @Test
    public void theHostSeatsAUser() throws Exception {
        String[] as = hostRoomWithGuest();

        LiveRoomActivity room = hostEnters();
        for (MicChildView child : views(room.getWindow().getDecorView(), MicChildView.class)) {
            for (TextView text : views(child, TextView.class)) if ("2号麦".contentEquals(text.getText())) child.findViewById(R.id.img).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.click_brsm).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after this frame
        View users = ShadowDialog.getLatestDialog().findViewById(R.id.user_list_recy);
        waitFor(() -> row(users, "小红") != null);
        row(users, "小红").performClick();
        waitFor(() -> LiveInformation.getInstance().getRoomInfo().getEvenBean(as[1]) != null);
        Map<?, ?> seat = (Map<?, ?>) ((java.util.List<?>) roomNow().get("even_wheat")).get(1);
        assertEquals(as[1], seat.get("user_id"));
        assertEquals(3.0, seat.get("location"));
    }

    /** A user banned from the room's chat is told so instead of getting the message input. */
    @Test
    public void aUserBannedFromTheChatCantSpeak() throws Exception {
        host = login("13900000001");
        hostPost("/app_api/creatLiveSetting", "roomNameStr", "深夜电台", "roomTipStr", "欢迎", "roomThumbUrl", "", "themeId", "2", "roomBacId", "1");
        hostPost("/app_api/getLiveRoomInfo", "userId", (String) host.get("id"), "p2", "0");
        loginHere("13900000002");
        assertEquals(1.0, hostPost("/app_api/cantSpeak", "isShutUp", "false", "user_id", (String) host.get("id"), "p3", SaveData.getInstance().getId()).get("code"));
        LiveRoomActivity room = intoTheRoom();
        room.findViewById(R.id.tv_send_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(room.getString(R.string.you_cant_speak), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertNull(room.getSupportFragmentManager().findFragmentByTag("input"));
    }

    /** A user tapping a seat the host locked (申请上麦) applies for it instead of taking it: the host's list holds them. */
    @Test
    public void aUserAppliesForALockedSeat() throws Exception {
        LiveRoomActivity room = enterFromTheHall();
        hostPost("/app_api/setWheatStatus", "roomId", (String) host.get("id"), "wid", "2", "type", "1");
        room.finish();
        room = Robolectric.buildActivity(LiveRoomActivity.class, room.getIntent()).setup().get();
        waitFor(() -> "1".equals(LiveInformation.getInstance().getRoomInfo().getVoice().getWheat_type().get(1).getType()));
        for (MicChildView child : views(room.getWindow().getDecorView(), MicChildView.class)) {
            for (TextView text : views(child, TextView.class)) if ("1号麦".contentEquals(text.getText())) child.findViewById(R.id.img).performClick();
        }
        java.util.function.Supplier<java.util.List<?>> applies = () -> {
            try {
                return (java.util.List<?>) hostPost("/app_api/getUpMicApplyList", "user_id", (String) host.get("id")).get("list");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        };
        waitFor(() -> applies.get().size() == 1);
        assertEquals(SaveData.getInstance().getId(), ((Map<?, ?>) applies.get().get(0)).get("user_id"));
        assertNull(LiveInformation.getInstance().getRoomInfo().findMe());
        com.tencent.imsdk.TIMConversation group = com.tencent.imsdk.TIMManager.getInstance().getConversation(com.tencent.imsdk.TIMConversationType.Group, LiveInformation.getInstance().getGroupId());
        waitFor(() -> new com.melnodex.peiwan.modle.custommsg.TIMMsgModel(group.getLastMsg()).getCustomMsgType() == com.melnodex.peiwan.ui.live.service.LiveRoomEvent.MSG_REQUEST_LINK);
        assertEquals(com.melnodex.peiwan.ui.live.service.LiveRoomEvent.MSG_REQUEST_LINK, new com.melnodex.peiwan.modle.custommsg.TIMMsgModel(group.getLastMsg()).getCustomMsgType()); // the room's managers hear of it
    }

    /** A user says something in the room's chat: it shows in their room, and reaches the host, a member of the room's group. */
    @Test
    public void aChatMessageReachesTheOthersInTheRoom() throws Exception {
        LiveRoomActivity room = enterFromTheHall();
        String me = SaveData.getInstance().getId(), group = LiveInformation.getInstance().getRoomInfo().getVoice().getGroup_id();
        com.tencent.imsdk.TIMManager im = com.tencent.imsdk.TIMManager.getInstance();
        im.login((String) host.get("id"), "sig", null); // the host's phone, in the room
        com.tencent.imsdk.TIMGroupManager.getInstance().applyJoinGroup(group, "", null);
        im.login(me, "sig", null);
        room.findViewById(R.id.tv_send_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment input = (androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("input");
        views(input.getView(), EditText.class).get(0).setText("大家好");
        ((android.view.ViewGroup) input.getView()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> row(room, "大家好") != null || views(room.findViewById(R.id.view_live_msg_list), TextView.class).stream().anyMatch(v -> v.getText().toString().contains("大家好")));
        im.login((String) host.get("id"), "sig", null);
        com.tencent.imsdk.TIMMessage got = im.getConversation(com.tencent.imsdk.TIMConversationType.Group, group).getLastMsg();
        assertEquals(me, got.getSender());
        assertTrue(new String(got.getCustomElem().getData(), StandardCharsets.UTF_8).contains("大家好"));
    }

    /** A room opened before the user's chat login was done joins the room's group once the login comes: the host's words reach it. */
    @Test
    public void aRoomOpenedBeforeTheChatLoginGetsTheHostsWords() throws Exception {
        com.tencent.imsdk.TIMManager im = com.tencent.imsdk.TIMManager.getInstance();
        host = login("13900000001");
        hostPost("/app_api/creatLiveSetting", "roomNameStr", "深夜电台", "roomTipStr", "欢迎", "roomThumbUrl", "", "themeId", "2", "roomBacId", "");
        hostPost("/app_api/getLiveRoomInfo", "userId", (String) host.get("id"), "p2", "0");
        loginHere("13900000002");
        String me = SaveData.getInstance().getId();
        im.logout(null); // the chat login is not done yet
        LiveRoomActivity room = intoTheRoom();
        shadowOf(Looper.getMainLooper()).idle();
        im.login((String) host.get("id"), "sig", null); // the host's phone, in the room
        com.tencent.imsdk.TIMConversation hostChat = im.getConversation(com.tencent.imsdk.TIMConversationType.Group, LiveInformation.getInstance().getGroupId());
        im.login(me, "sig", null);
        com.melnodex.peiwan.modle.custommsg.CustomMsgText words = new com.melnodex.peiwan.modle.custommsg.CustomMsgText();
        words.setText("欢迎新朋友");
        hostChat.sendMessage(words.parseToTIMMessage(), null);
        waitFor(() -> views(room.findViewById(R.id.view_live_msg_list), TextView.class).stream().anyMatch(v -> v.getText().toString().contains("欢迎新朋友")));
        assertTrue(views(room.findViewById(R.id.view_live_msg_list), TextView.class).stream().anyMatch(v -> v.getText().toString().contains("欢迎新朋友")));
    }

    /** What the host's phone sends to the room's group reaches a user's room: the host's words show in its chat (a long press answers them with an @), the host's chat ban stops the user speaking at once, and the host's kick closes the room. */
    @Test
    public void theHostsMessagesReachAUsersRoom() throws Exception {
        LiveRoomActivity room = enterFromTheHall();
        String me = SaveData.getInstance().getId();
        com.tencent.imsdk.TIMManager im = com.tencent.imsdk.TIMManager.getInstance();
        im.login((String) host.get("id"), "sig", null); // the host's phone, in the room
        com.tencent.imsdk.TIMConversation hostChat = im.getConversation(com.tencent.imsdk.TIMConversationType.Group, LiveInformation.getInstance().getGroupId());
        im.login(me, "sig", null);
        com.melnodex.peiwan.modle.custommsg.CustomMsgText words = new com.melnodex.peiwan.modle.custommsg.CustomMsgText();
        words.setText("欢迎新朋友");
        hostChat.sendMessage(words.parseToTIMMessage(), null);
        waitFor(() -> views(room.findViewById(R.id.view_live_msg_list), TextView.class).stream().anyMatch(v -> v.getText().toString().contains("欢迎新朋友")));
        // a long press on a line of the chat answers its sender with an @
        views(room.findViewById(R.id.view_live_msg_list), TextView.class).stream().filter(v -> v.getText().toString().contains("欢迎新朋友")).findFirst().get().performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        androidx.fragment.app.DialogFragment input = (androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("input");
        EditText line = views(input.getView(), EditText.class).get(0);
        line.setText(line.getText() + " 谢谢");
        ((android.view.ViewGroup) input.getView()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.melnodex.peiwan.ui.live.service.LiveRoomEvent.AT_USER_MSG, new com.melnodex.peiwan.modle.custommsg.TIMMsgModel(im.getConversation(com.tencent.imsdk.TIMConversationType.Group, LiveInformation.getInstance().getGroupId()).getLastMsg()).getCustomMsgType());
        hostChat.sendMessage(com.melnodex.peiwan.ui.live.service.LiveRoomEvent.buildCreateCanSendMessageModel(me, "小红", false).parseToTIMMessage(), null);
        waitFor(() -> LiveInformation.getInstance().getRoomInfo().getUser().getIs_kick_out_b());
        room.findViewById(R.id.tv_send_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(room.getString(R.string.you_cant_speak), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        hostChat.sendMessage(com.melnodex.peiwan.ui.live.service.LiveRoomEvent.kickOut(me).parseToTIMMessage(), null);
        waitFor(room::isFinishing);
        assertTrue(room.isFinishing());
    }

    /** A plain user has no room settings button; made an admin by the host, their chat says so under 系统消息 and the button shows. */
    @Test
    public void aUserMadeAdminSeesTheSettings() throws Exception {
        LiveRoomActivity room = enterFromTheHall();
        String me = SaveData.getInstance().getId();
        waitFor(() -> room.findViewById(R.id.vlive_close).isShown());
        assertTrue(!room.findViewById(R.id.btn_live_room_setting_iv).isShown());
        hostPost("/app_api/setAdmin", "voiceId", (String) host.get("id"), "user_id", me, "p1", "true");
        com.tencent.imsdk.TIMManager im = com.tencent.imsdk.TIMManager.getInstance();
        im.login((String) host.get("id"), "sig", null); // the host's phone, in the room
        com.tencent.imsdk.TIMConversation hostChat = im.getConversation(com.tencent.imsdk.TIMConversationType.Group, LiveInformation.getInstance().getGroupId());
        im.login(me, "sig", null);
        hostChat.sendMessage(com.melnodex.peiwan.ui.live.service.LiveRoomEvent.buildCreateSetAdminCustomMessageModel(me, "听众", true).parseToTIMMessage(), null);
        waitFor(() -> room.findViewById(R.id.btn_live_room_setting_iv).isShown());
        assertTrue(views(room.findViewById(R.id.view_live_msg_list), TextView.class).stream().anyMatch(v -> "系统消息: 听众成为管理员".contentEquals(v.getText())));
    }

    /** A verified user without a room creates one from the hall's room icon (name, notice, theme, cover, background) and enters it as its host. */
    @Test
    public void aVerifiedUserCreatesARoomAndEntersIt() throws Exception {
        loginHere("13900000003");
        server.certify(SaveData.getInstance().getId());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        Activity main = hall();
        main.findViewById(R.id.live_room_room_icon).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult create = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RoomSettingActivity.class.getName(), create.intent.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(RoomSettingActivity.class, create.intent).setup().get();
        ((EditText) settings.findViewById(R.id.room_setting_room_name_et)).setText("新房间");
        ((EditText) settings.findViewById(R.id.room_setting_room_tip_et)).setText("欢迎来玩");
        RecyclerView themes = views(settings.getWindow().getDecorView(), RecyclerView.class).get(0);
        waitFor(() -> themes.getChildCount() > 0);
        themes.getChildAt(0).performClick();
        settings.findViewById(R.id.room_icon_info_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after this frame
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_OK, new Intent()); // the gallery, nothing picked
        settings.findViewById(R.id.room_setting_background_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(settings).getNextStartedActivity();
        Activity backgrounds = Robolectric.buildActivity(com.melnodex.peiwan.ui.RoomBackgroundActivity.class, pick).setup().get();
        RecyclerView list = backgrounds.findViewById(R.id.recy);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        backgrounds.findViewById(R.id.room_setting_creat_room_ll).performClick();
        shadowOf(settings).receiveResult(pick, shadowOf(backgrounds).getResultCode(), shadowOf(backgrounds).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.room_setting_creat_room_ll).performClick();
        waitFor(settings::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        shadowOf(main).receiveResult(create.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent enter = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), enter.getComponent().getClassName());
        Robolectric.buildActivity(LiveRoomActivity.class, enter).setup();
        waitFor(() -> LiveInformation.getInstance().getRoomInfo() != null);
        assertEquals("新房间", LiveInformation.getInstance().getRoomInfo().getVoice().getTitle());
        assertEquals(SaveData.getInstance().getId(), LiveInformation.getInstance().getRoomInfo().getVoice().getUser_id());
    }

    /** Back in the room minimises it: the hall shows its floating window, and a tap on that opens the room again. */
    @Test
    public void theRoomMinimisesToTheFloatingWindowAndComesBack() throws Exception {
        host = login("13900000001");
        hostPost("/app_api/creatLiveSetting", "roomNameStr", "深夜电台", "roomTipStr", "欢迎", "roomThumbUrl", "", "themeId", "2", "roomBacId", "1");
        hostPost("/app_api/getLiveRoomInfo", "userId", (String) host.get("id"), "p2", "0");
        loginHere("13900000002");
        LiveRoomActivity room = intoTheRoom();
        waitFor(() -> room.findViewById(R.id.vlive_close).isShown());
        Intent back = minimiseAndComeBack(entrance, room);
        assertEquals(LiveRoomActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(host.get("id"), back.getStringExtra(LiveRoomActivity.VOICE_ROOM_ID));
        assertNull(com.melnodex.peiwan.floatingview.FloatingView.get().getView());
    }

    /** Back in the room minimises it to the floating window of the hall (main) it was entered from; a tap on that: the room's intent it starts. */
    static Intent minimiseAndComeBack(Activity main, LiveRoomActivity room) {
        room.onBackPressed();
        assertTrue(room.isFinishing());
        shadowOf(main).receiveResult(room.getIntent(), shadowOf(room).getResultCode(), shadowOf(room).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        View bubble = com.melnodex.peiwan.floatingview.FloatingView.get().getView();
        long now = android.os.SystemClock.uptimeMillis();
        bubble.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        bubble.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        return shadowOf(main).getNextStartedActivity();
    }

    /** A seated user picks an emoji in the room: it goes to the room's group as a face message with the picked image. */
    @Test
    public void aSeatedUserSendsAnEmoji() throws Exception {
        LiveRoomActivity room = enterFromTheHall();
        String group = LiveInformation.getInstance().getRoomInfo().getVoice().getGroup_id();
        views(views(room.getWindow().getDecorView(), MicParentView.class).get(0), MicChildView.class).get(0).findViewById(R.id.img).performClick();
        waitFor(() -> LiveInformation.getInstance().getRoomInfo().findMe() != null);
        room.findViewById(R.id.click_emoj).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        waitFor(() -> !views(panel.getWindow().getDecorView(), android.widget.GridLayout.class).isEmpty());
        views(panel.getWindow().getDecorView(), android.widget.GridLayout.class).get(0).getChildAt(1).performClick();
        java.util.function.Supplier<String> last = () -> new String(com.tencent.imsdk.TIMManager.getInstance().getConversation(com.tencent.imsdk.TIMConversationType.Group, group).getLastMsg().getCustomElem().getData(), StandardCharsets.UTF_8);
        waitFor(() -> last.get().contains("/files/emoj2.png"));
        assertTrue(last.get(), last.get().contains("\"type\":66"));
    }
}
