/*
 * Covers the home page's three feed tabs against the shared local backend and its seed data. Each
 * test starts the app, optionally logged in, and builds MainActivity. It reaches HomeFragment
 * through the nav host, picks a tab and inspects that child fragment's list. The backend lives for
 * the whole run, so the tests that change the shared store undo those changes themselves.
 */
package com.home.library

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.R as AppR
import com.example.myapplication.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import com.home.library.HomeTestSupport.started
import com.home.library.HomeTestSupport.server
import com.home.library.HomeTestSupport.settle
import com.home.library.HomeTestSupport.startApp
import com.home.library.fragment.FindFragment
import com.home.library.fragment.FollowFragment
import com.home.library.fragment.HomeFragment
import com.home.library.fragment.RecommendFragment
import com.home.library.fragment.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home feeds (follow, find, recommend) and what a user does on a post. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedsTest {
    private fun home(): HomeFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the first feed requests return before callers read any adapter.
        settle()
        return (activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    /**
     * Returns the first attached child fragment of type F and throws NoSuchElementException if
     * none is attached.
     */
    private inline fun <reified F : Fragment> HomeFragment.page(): F = childFragmentManager.fragments.filterIsInstance<F>().first()

    private fun HomeFragment.selectTab(i: Int) {
        requireView().findViewById<TabLayout>(R.id.home_tab).getTabAt(i)!!.select()
        settle()
    }

    @Test
    fun recommendOpensOnTheNewestPostAndALikeIsKept() {
        startApp("1")
        val recommend = home().page<RecommendFragment>()
        // The first VideoFragment shows the newest seed post, 104, by 山风. Opening it records 1>104
        // (viewer, then post) in the view history.
        val first = recommend.childFragmentManager.fragments.filterIsInstance<VideoFragment>().first()
        assertEquals("山风", first.requireView().findViewById<TextView>(R.id.tv_username).text.toString())
        assertTrue("1>104" in server.store.history)

        first.requireView().findViewById<TextView>(R.id.tv_like).performClick()
        settle()
        assertTrue("1>104" in server.store.likes)
        // The like count text becomes 1, so the seed post starts with no likes.
        assertEquals("1", first.requireView().findViewById<TextView>(R.id.tv_like).text.toString())
        first.requireView().findViewById<TextView>(R.id.tv_collect).performClick()
        settle()
        assertTrue("1>104" in server.store.collects)
        first.requireView().findViewById<TextView>(R.id.tv_follow).performClick()
        settle()
        assertTrue(server.users.follows("1", "2"))
        // Removes the like and the collect from the shared store, so later tests see the seed.
        server.store.likes.remove("1>104")
        server.store.collects.remove("1>104")
    }

    @Test
    fun tappingRecommendAgainReloadsItsFirstPage() {
        startApp("1")
        val home = home()
        val recommend = home.page<RecommendFragment>()
        val shown = recommend.mAdapter.itemCount
        assertTrue(shown > 0)
        // Tab 2 is recommend, which is already selected. Selecting it again reloads page one, so
        // the count must equal the first load and must not grow.
        home.selectTab(2)
        assertEquals(shown, recommend.mAdapter.itemCount)
    }

    @Test
    fun findListsEveryPublicPost() {
        startApp()
        val home = home()
        home.selectTab(1)
        val list = home.page<FindFragment>().requireView().findViewById<RecyclerView>(R.id.recy)
        // Posts with visibleType "1" are the public ones; the adapter must hold exactly that many.
        assertEquals(server.store.posts.count { it.visibleType == "1" }, list.adapter!!.itemCount)
    }

    @Test
    fun findShowsItsPostsAfterAnEmptyPage() {
        startApp()
        val posts = server.store.posts.toList()
        // The store is emptied before the find tab first loads, so its first page comes back
        // empty. The posts are then restored and the tab is reselected, which must reload and show
        // the list.
        server.store.posts.clear()
        val home = home()
        home.selectTab(1)
        server.store.posts.addAll(posts)
        home.selectTab(1)
        val list = home.page<FindFragment>().requireView().findViewById<RecyclerView>(R.id.recy)
        assertEquals(posts.count { it.visibleType == "1" }, list.adapter!!.itemCount)
        assertTrue(list.isShown)
    }

    @Test
    fun aFailedLikeLeavesTheCardAsItWas() {
        startApp("1")
        val home = home()
        home.selectTab(1)
        val card = home.page<FindFragment>().requireView().findViewById<RecyclerView>(R.id.recy)
            .findViewHolderForAdapterPosition(0)!!.itemView
        // Removing post 104 makes the like request fail, so the card's label must stay 点赞.
        val post = server.store.posts.removeAt(server.store.posts.indexOfFirst { it.id == "104" })
        card.findViewById<TextView>(R.id.tv_like).performClick()
        settle()
        server.store.posts.add(post)
        assertEquals("点赞", card.findViewById<TextView>(R.id.tv_like).text.toString())
    }

    @Test
    fun followShowsThePostsOfFollowedUsers() {
        startApp("3")
        val home = home()
        home.selectTab(0)
        val follow = home.page<FollowFragment>().requireView()
        // With user 3 logged in, the seed yields two posts from followed users and one followed
        // user in the top row.
        assertEquals(2, follow.findViewById<RecyclerView>(R.id.recy_fbody).adapter!!.itemCount)
        assertEquals(1, follow.findViewById<RecyclerView>(R.id.recy_follow).adapter!!.itemCount)
    }

    @Test
    fun followTabNeedsLogin() {
        startApp()
        val home = home()
        home.selectTab(0)
        // started() drains the recorded intents, so only screens opened since startApp appear;
        // here that is the login screen alone.
        assertEquals(listOf(com.user.library.activity.LoginCodeActivity::class.java.name), started())
        // After the login prompt, the selection stays on tab 2, recommend.
        assertEquals(2, home.requireView().findViewById<TabLayout>(R.id.home_tab).selectedTabPosition)
    }
}
