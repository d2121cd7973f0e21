/*
 * Checks that a picked location is sent as a chat message and shown as a map card. The test logs
 * two users in, puts the phone at one GPS point, and gives every Geocoder one address through the
 * static `DeviceGeocoder.places` list. It then opens a private chat, picks 位置 and confirms the one
 * place listed. It checks the card's place name, then taps the card and checks that the map opens
 * view-only, centred on that point. `atTheLake` must run before the map opens, and `sendThePlace`
 * needs the more panel already open.
 */
package com.melnodex.peiwan;

import static com.melnodex.peiwan.ChatTest.input;
import static com.melnodex.peiwan.ChatTest.mainScreen;
import static com.melnodex.peiwan.ChatTest.messages;
import static com.melnodex.peiwan.ChatTest.openedChat;
import static com.melnodex.peiwan.ChatTest.row;
import static com.melnodex.peiwan.LoginTest.logOut;
import static com.melnodex.peiwan.MineTest.loginAs;
import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.map.MapPoiActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.UnFollowUserChatActivity;
import com.melnodex.peiwan.utils.RestartUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubs.server.PeiwanServer;

/** 位置 in the chat's more panel picks a place on the map and sends it; its card opens the map on that place (its own class: ARouter keeps the first test's Application). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChatPlaceTest.DeviceGeocoder.class)
public class ChatPlaceTest {
    /**
     * A fresh stub backend for each test, started on a free port and stopped after it.
     */
    private PeiwanServer server;

    /** The device's geocoder: the places around a point. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static, so every Geocoder in the test process reads the same list; `sendThePlace`
         * expects it to hold the one address added by `atTheLake`.
         */
        static final List<Address> places = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the point and `maxResults`: whatever was added is returned, for any location
            // asked about.
            return places;
        }
    }

    @Before
    public void start() throws Exception {
        server = new PeiwanServer(0).start();
        // Both the API and upload requests go to the stub backend.
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2);
        // Any sound the chat plays gets a default MediaInfo, so `ShadowMediaPlayer` can prepare
        // it.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stop() {
        // Clears the saved login before stopping the server, so no login carries into the next
        // test.
        SaveData.getInstance().clearData();
        server.stop();
    }

    @Test
    public void aPlacePickedOnTheMapIsSentAndItsCardShowsIt() throws Exception {
        // The first login only creates the peer and gives its id; the sender then logs in as the
        // second user.
        loginAs(server, "13800000121");
        String peer = SaveData.getInstance().getId();
        logOut();
        loginAs(server, "13800000122");
        // Must come before the chat opens, so the GPS fix, the address and the permissions are
        // ready when the map starts.
        atTheLake();

        FragmentActivity main = mainScreen().get();
        Common.startPrivatePage(main, peer);
        UnFollowUserChatActivity chat = openedChat(main);
        // Child 4 of the input row opens the more panel, which `sendThePlace` needs open to reach
        // child 5.
        input(chat).getChildAt(4).performClick();
        sendThePlace(chat);
        // One item: the location message just sent.
        waitFor(() -> messages(chat).getAdapter().getItemCount() == 1);
        View card = row(chat, 0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_map).getVisibility());
        assertEquals("西湖", card.<TextView>findViewById(R.id.map_addr_location_tv).getText().toString());

        // the card opens the map on the place, to look at only
        card.findViewById(R.id.ll_map).performClick();
        // The map for the card is read from the application's started activities, not the chat's.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent look = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MapPoiActivity shown = Robolectric.buildActivity(MapPoiActivity.class, look).setup().get();
        // The hidden edit bar shows the map opened only to look, not to pick.
        assertEquals(View.GONE, shown.findViewById(R.id.map_poi_edit_ll).getVisibility());
        // 30.259 is the latitude set in `atTheLake`; the tolerance of 1e-6 allows for
        // floating-point error.
        assertEquals(30.259, ((MapView) shown.findViewById(R.id.map_poi_view)).getMap().getCameraPosition().target.latitude, 1e-6);
    }

    /** The phone is at the West Lake; the geocoder knows a place there. */
    static void atTheLake() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.259);
        here.setLongitude(120.149);
        // GPS is the provider whose last known location the app reads.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address lake = new Address(Locale.CHINA);
        lake.setFeatureName("西湖");
        lake.setAddressLine(0, "浙江省杭州市西湖区西湖");
        lake.setLatitude(30.259);
        lake.setLongitude(120.149);
        DeviceGeocoder.places.add(lake);
        // Location and storage permissions are granted up front, so the map opens with no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** 位置 in the chat's open more panel: the map opens, the place is picked and sent. */
    static void sendThePlace(UnFollowUserChatActivity chat) throws InterruptedException {
        // Child 5 is the more panel, opened by the tap on child 4.
        input(chat).getChildAt(5).findViewById(R.id.chat_more_location_ll).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The map is built from the intent the app started, so it receives the same extras the app
        // sent.
        MapPoiActivity map = Robolectric.buildActivity(MapPoiActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView places = map.findViewById(R.id.map_poi_rv);
        // One row, one for each address the geocoder returns; waiting for it means the search has
        // finished.
        waitFor(() -> places.getAdapter().getItemCount() == 1);
        // Confirms the listed place and sends it back to the chat.
        map.findViewById(R.id.cinfim_tv).performClick();
    }
}
