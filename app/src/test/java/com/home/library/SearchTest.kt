/*
 * Drives search from the home tab. The search icon's started intent is turned into a
 * SearchResultActivity, a key is typed and sent, and each result tab is read through the
 * SearchFragment whose tabTag matches it. History is kept in CacheUtil, so a search screen opened
 * later shows it. Checks cover per-tab counts, following from a user row, a new key after paging,
 * the empty-key toast and an expired token leading to login.
 */
package com.home.library

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.comm.library.utlis.CacheUtil
import com.drake.brv.PageRefreshLayout
import com.example.myapplication.R as AppR
import com.example.myapplication.activity.MainActivity
import com.home.library.HomeTestSupport.server
import com.home.library.HomeTestSupport.started
import com.home.library.HomeTestSupport.settle
import com.home.library.HomeTestSupport.startApp
import com.home.library.activity.SearchResultActivity
import com.home.library.fragment.HomeFragment
import com.home.library.fragment.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Search from the home tab: history tags and the video, image and user tabs. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /** Taps the home tab's search icon and opens the screen it starts. */
    private fun openSearch(): SearchResultActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val home = (main.supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        home.mDatabind.ivSearchHome.performClick()
        // Built from the intent the search icon started, so the screen gets the same extras the
        // app passes.
        val search = Robolectric.buildActivity(SearchResultActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        return search
    }

    private fun SearchResultActivity.search(key: String) {
        // The key is set and settled first. Then the third child of the field's parent is clicked
        // to send it, so the search relies on that child order.
        mDatabind.etSearch.setText(key)
        settle()
        (mDatabind.etSearch.parent as ViewGroup).getChildAt(2).performClick()
        settle()
    }

    private fun SearchResultActivity.tab(i: Int): RecyclerView {
        // Moving the pager creates that page's fragment if needed, and settle completes it.
        mDatabind.searchVp.currentItem = i
        settle()
        // tabTag counts from 1, so pager item i has tag i + 1. single fails if that page was never
        // created, or exists twice.
        return supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single { it.tabTag == i + 1 }
            .requireView().findViewById(R.id.search_recy)
    }

    @Test
    fun findsVideosAndUsersAndKeepsTheKeyInHistory() {
        startApp("1")
        val search = openSearch()
        search.search("海")
        // The key enters history as soon as it is searched.
        assertEquals(listOf("海"), CacheUtil.getHistory())
        assertEquals(2, search.tab(0).adapter!!.itemCount)
        // For this key the image tab's list is hidden, not shown empty.
        assertEquals(View.GONE, search.tab(1).visibility)
        val users = search.tab(2)
        assertEquals(1, users.adapter!!.itemCount)
        val row = users.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.btn_follow).performClick()
        settle()
        // Following from the user row is stored as user 1 following user 3.
        assertTrue(server.users.follows("1", "3"))

        // A second screen reads the history back from CacheUtil.
        val again = openSearch()
        val tag = again.mDatabind.recyHistory.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("海", tag.findViewById<TextView>(com.comm.library.R.id.tv_topc).text.toString())
    }

    @Test
    fun aNewKeyShowsInTheHistoryOnceTheKeyIsCleared() {
        startApp("1")
        val search = openSearch()
        search.search("海")
        // Emptying the field is expected to bring back the history list, with the key just
        // searched first.
        search.mDatabind.etSearch.setText("")
        settle()
        val tag = search.mDatabind.recyHistory.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("海", tag.findViewById<TextView>(com.comm.library.R.id.tv_topc).text.toString())
    }

    @Test
    fun aNewKeyReplacesTheResultsAfterALaterPage() {
        startApp("1")
        val search = openSearch()
        search.search("海")
        // videos.parent.parent is the tab's PageRefreshLayout. loadMore on it fetches a later page
        // before the new key is sent.
        val videos = search.tab(0)
        (videos.parent.parent as PageRefreshLayout).loadMore()
        settle()
        search.search("山")
        // A new key replaces the list instead of adding to the loaded pages, so only the one
        // result for 山 remains.
        assertEquals(1, videos.adapter!!.itemCount)
    }

    @Test
    fun anEmptySearchIsRefused() {
        startApp("1")
        val search = openSearch()
        search.search("")
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast())
        // A refused key is not written to history.
        assertEquals(emptyList<String>(), CacheUtil.getHistory())
    }

    @Test
    fun anExpiredLoginOnTheUserTabOpensLogin() {
        startApp("1")
        // A token the server does not accept. The user tab is expected to stay empty and to start
        // the login screen once.
        CacheUtil.setToken("expired")
        val search = openSearch()
        search.search("山")
        assertEquals(0, search.tab(2).adapter!!.itemCount)
        assertEquals(listOf(com.user.library.activity.LoginCodeActivity::class.java.name), started())
    }
}
