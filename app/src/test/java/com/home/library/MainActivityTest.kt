/*
 * Drives MainActivity under Robolectric to check several rules of the main screen: the bottom bar,
 * the home tab's three top tabs, the login gate on some items, the unread badge, youth mode at
 * night and the double back press. Each test calls startApp, with or without a user id, and then
 * builds the activity through main. After every click or posted value it calls settle, so queued
 * work finishes before anything is asserted. shown reads the fragment the nav host marks as
 * primary, and that is how a test learns which tab is on screen. Tests that change the shared
 * store, the default time zone or the security manager put them back.
 */
package com.home.library

import com.example.myapplication.ExitCatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.ColorUtils
import com.comm.library.eventViewModel
import com.comm.library.utlis.CacheUtil
import com.example.myapplication.R as AppR
import com.example.myapplication.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.home.library.HomeTestSupport.started
import com.home.library.HomeTestSupport.settle
import com.home.library.HomeTestSupport.startApp
import com.home.library.fragment.CityFragment
import com.home.library.fragment.FollowFragment
import com.home.library.fragment.HomeFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

/** The main screen, its tabs and the rules on them. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Read when JUnit creates the instance for a test, so it holds the default zone from before
     * that test moves it.
     */
    private val zone = TimeZone.getDefault()
    private val storage = arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)

    /**
     * The default zone is process-wide. Without this reset, the youth-mode test's zone would reach
     * every later test in the same JVM.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * setup runs create, start and resume. settle then lets the work those callbacks queued finish
     * before the activity is returned.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    private fun shown(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Clicks the item's view inside the bar instead of setting selectedItemId, so the bar's own
     * click handling runs, including any refusal.
     */
    private fun tap(activity: MainActivity, item: Int) {
        activity.findViewById<BottomNavigationView>(AppR.id.nav_view).findViewById<View>(item).performClick()
        settle()
    }

    @Test
    fun opensOnHomeAndSwitchesToSameCity() {
        startApp()
        val activity = main()
        val home = shown(activity) as HomeFragment
        val tabs = home.requireView().findViewById<TabLayout>(R.id.home_tab)
        assertEquals(listOf("关注", "发现", "推荐"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Position 2 is the third label, so the home tab opens on the last top tab, not the first.
        assertEquals(2, tabs.selectedTabPosition)

        tap(activity, AppR.id.navigation_state)
        assertTrue(shown(activity) is CityFragment)
        assertEquals(ColorUtils.getColor(AppR.color.colorFF3377), activity.findViewById<TextView>(AppR.id.tv_nav_city).currentTextColor)
        tap(activity, AppR.id.navigation_home)
        assertEquals(3, ((shown(activity) as HomeFragment).requireView().findViewById<TabLayout>(R.id.home_tab)).tabCount)
    }

    @Test
    fun loggedOutTabsOpenLoginAndKeepTheSelection() {
        startApp()
        val activity = main()
        // startApp got no user id here. Each of these three taps is expected to start the login
        // screen and leave the bar's selection unchanged.
        for (item in listOf(AppR.id.navigation_account, AppR.id.navigation_msg, AppR.id.navigation_trends)) tap(activity, item)
        // One login start per tap, in tap order: three taps, three equal entries.
        assertEquals(List(3) { com.user.library.activity.LoginCodeActivity::class.java.name }, started())
        assertEquals(AppR.id.navigation_home, activity.findViewById<BottomNavigationView>(AppR.id.nav_view).selectedItemId)
        assertTrue(shown(activity) is HomeFragment)
    }

    @Test
    fun theCentrePlusOpensThePickerOnceStorageIsAllowed() {
        startApp("1")
        val activity = main()
        // Both media permissions are granted before the tap, so the centre item goes straight to
        // the picker without asking first.
        shadowOf(activity.application).grantPermissions(*storage)
        tap(activity, AppR.id.navigation_trends)
        assertEquals(listOf(com.evranor.library.activity.SelectPicActivity::class.java.name), started())
        assertEquals(AppR.id.navigation_home, activity.findViewById<BottomNavigationView>(AppR.id.nav_view).selectedItemId)
    }

    @Test
    fun reselectingHomeRefreshesTheFollowPage() {
        startApp("3")
        val activity = main()
        val home = shown(activity) as HomeFragment
        // Selects the first top tab. The next lines expect exactly one FollowFragment there;
        // single fails on none or several.
        home.requireView().findViewById<TabLayout>(R.id.home_tab).getTabAt(0)!!.select()
        settle()
        val list = home.childFragmentManager.fragments.filterIsInstance<FollowFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recy_fbody)
        // The store is shared across tests, so post 102's change is reverted after the assertion.
        val store = HomeTestSupport.server.store
        val post = store.posts.first { it.id == "102" }
        // With visibleType "3", the post is expected to leave the follow list when the
        // already-selected home item is tapped again.
        post.visibleType = "3"
        tap(activity, AppR.id.navigation_home)
        assertEquals(1, list.adapter!!.itemCount)
        post.visibleType = "1"
    }

    @Test
    fun unreadCountShowsOnTheMessageTab() {
        startApp("1")
        val activity = main()
        // postValue only queues the value for the main thread, so settle must run before the badge
        // is read.
        eventViewModel.unReadMessageCount.postValue(150)
        settle()
        val badge = activity.findViewById<BottomNavigationView>(AppR.id.nav_view).getBadge(AppR.id.navigation_msg)
        assertEquals(150, badge!!.number)
        // Zero removes the badge instead of showing 0, so getBadge returns null.
        eventViewModel.unReadMessageCount.postValue(0)
        settle()
        assertNull(activity.findViewById<BottomNavigationView>(AppR.id.nav_view).getBadge(AppR.id.navigation_msg))
    }

    @Test
    fun youthModeLocksTheAppAtNightOnly() {
        startApp("1")
        CacheUtil.setYoung(true)
        CacheUtil.setYoungPwd("1234")
        // hour is the current UTC hour. The next two lines pick whole-hour offsets that make local
        // time read 23 and then 12. For hour 10: (23 - 10 + 36) % 24 - 12 = -11, and 10 - 11 wraps
        // to 23. Then (12 - 10 + 36) % 24 - 12 = 2, and 10 + 2 = 12.
        val hour = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY)
        // The +36 keeps the operand non-negative, and the -12 puts the offset in -12..+11. "%+03d"
        // writes it signed with two digits, as GMT-11:00 or GMT+02:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (23 - hour + 36) % 24 - 12)))
        // A new activity is built after each zone change, so its start-up check reads the new
        // local hour. At 23 the password field is expected.
        assertNotNull(main().findViewById(com.comm.library.R.id.et_pwd))
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (12 - hour + 36) % 24 - 12)))
        assertNull(main().findViewById(com.comm.library.R.id.et_pwd))
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        startApp()
        val activity = main()
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再次按下退出程序", ShadowToast.getTextOfLatestToast())
        val exit = ExitCatcher()
        // ExitCatcher becomes the security manager before the second press. The exit that press
        // asks for is expected to surface as the SecurityException caught below, leaving its
        // status for the final check.
        System.setSecurityManager(exit)
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        } catch (expected: SecurityException) {
        } finally {
            // Cleared in finally, so no later test runs under the catcher, whether or not the
            // press threw.
            System.setSecurityManager(null)
        }
        assertEquals(0, exit.status)
    }
}
