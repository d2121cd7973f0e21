/*
 * Opens MainActivity, taps the same-city item and checks CityFragment's feed against counts taken
 * from the shared store, so the expected numbers follow the store's data rather than fixed values.
 * The tests also search the feed and run CitySelectActivity by hand, passing its result back to
 * the main activity. The last one sets a last known GPS position with a shadowed geocoder to see
 * the city picked from the device's location.
 */
package com.home.library

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ListView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.R as AppR
import com.example.myapplication.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evranor.library.DeviceGeocoder
import com.home.library.HomeTestSupport.settle
import com.home.library.HomeTestSupport.startApp
import com.home.library.activity.CitySelectActivity
import com.home.library.fragment.CityContentFragment
import com.home.library.fragment.CityFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The same-city tab: its feed, search, the city chooser and the city of the device's location. */
@RunWith(RobolectricTestRunner::class)
class SameCityTest {
    /**
     * Set by city(). The chooser test reads the intents it started and hands it the chooser's
     * result.
     */
    private lateinit var main: MainActivity

    private fun city(): CityFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<BottomNavigationView>(AppR.id.nav_view).findViewById<View>(AppR.id.navigation_state).performClick()
        settle()
        return (main.supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as CityFragment
    }

    /**
     * single requires exactly one CityContentFragment under the tab.
     */
    private fun CityFragment.feed(): RecyclerView = childFragmentManager.fragments.filterIsInstance<CityContentFragment>().single()
        .requireView().findViewById(R.id.cityreyc)

    @Test
    fun showsTheCitysPostsAndSearchesThem() {
        startApp()
        val city = city()
        // With no city chosen, the feed is expected to hold every public (visibleType "1") post in
        // 北京市.
        assertEquals(server().posts.count { it.city == "北京市" && it.visibleType == "1" }, city.feed().adapter!!.itemCount)
        assertEquals(2, city.mDatabind.citytopRecy.adapter!!.itemCount)

        city.mDatabind.etSearch.setText("烤鸭")
        // Filters by the text in etSearch; 烤鸭 leaves one post.
        city.mDatabind.tvSearch.performClick()
        settle()
        assertEquals(1, city.feed().adapter!!.itemCount)
    }

    @Test
    fun anEmptySearchIsRefused() {
        startApp()
        // An empty field: the click is refused with this toast.
        city().mDatabind.tvSearch.performClick()
        assertEquals("请输入搜索内容...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aChosenCityReloadsTheFeed() {
        startApp()
        val city = city()
        city.mDatabind.tvChoose.performClick()
        val asked = shadowOf(main).nextStartedActivity
        // The chooser is built from the intent the main activity actually started, then driven
        // directly.
        val chooser = Robolectric.buildActivity(CitySelectActivity::class.java, asked).setup().get()
        chooser.mDatabind.searchLocateContentEt.setText("上海")
        // performItemClick needs a view for position 0, so one is made from the list's own
        // adapter.
        chooser.mDatabind.searchCityLv.let { it.performItemClick(it.adapter.getView(0, null, it), 0, 0) }
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        // The chooser returns the name as typed, without the 市 suffix.
        assertEquals("上海", shadowOf(chooser).resultIntent.getStringExtra("launcher_tag"))

        // Separately built activities do not pass results to each other here, so the chooser's
        // result is handed to main by hand.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        settle()
        // The fragment stores the city with 市 appended. The feed below is compared with every post
        // in that city, public or not.
        assertEquals("上海市", city.mDatabind.vm!!.mCity.get())
        assertEquals(server().posts.count { it.city == "上海市" }, city.feed().adapter!!.itemCount)
    }

    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun theDeviceLocationChoosesTheCityAndItsFeed() {
        startApp()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Set before city() builds the activity, so the fragment finds a position on its first
        // load.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47 })
        // Cleared first, so places from earlier tests cannot match the position above.
        DeviceGeocoder.places.clear()
        // One place about 0.02 degrees from the device's position, with 上海市 in both of its last
        // fields.
        DeviceGeocoder.place("外滩", 31.24, 121.49, "上海市", "上海市")
        val city = city()
        assertEquals("上海市", city.mDatabind.tvChoose.text.toString())
        assertEquals(server().posts.count { it.city == "上海市" }, city.feed().adapter!!.itemCount)
    }

    private fun server() = HomeTestSupport.server.store
}
