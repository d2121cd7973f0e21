/*
 * Follows a user from the search screen, checks the server's follow relation and both users'
 * counts, then reaches the following list from the account tab and unfollows there. Two users log
 * in one after the other, and the second, me, is the session the screens use. Every tap on a
 * follow button or entry is preceded by a one-second idle of the main looper. The other tests
 * cover an empty query, a logged-out search and the searcher's own row.
 */
package com.user.library

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.comm.library.service.user.UserServiceImplWarp
import com.example.myapplication.R as AppR
import com.example.myapplication.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.user.library.activity.LoginCodeActivity
import com.user.library.activity.RelationshipActivity
import com.user.library.activity.UserSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Find a user, follow and unfollow; the lists and both users' counts follow. */
@RunWith(RobolectricTestRunner::class)
class RelationshipTest {
    @Before
    fun start() = startApp()

    /** The screen a tap comes from; a moment passes first, as the service drops taps 600 ms apart. */
    private fun caller(): Activity {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun searchFollowListAndUnfollow() {
        val other = loginAs("13900000011")
        val me = loginAs("13900000012")

        // apply starts the search from the caller, and opened then fetches the UserSearchActivity
        // it launched.
        val search = caller().apply { UserServiceImplWarp.startUserSearch(this) }.opened(UserSearchActivity::class.java)
        search.edits()[0].setText("用户0011")
        search.mDatabind.click!!.searchUser()
        // Exactly one row matches that nickname.
        waitFor { search.mDatabind.searchRecy.adapter?.itemCount == 1 }
        val row = search.mDatabind.searchRecy.row(0)
        assertEquals("用户0011", row.findViewById<TextView>(R.id.tv_username).text.toString())
        val follow = row.findViewById<TextView>(R.id.btn_follow)
        assertEquals("关注", follow.text.toString())
        // The follow tap needs its own gap after the search tap, or the service may drop it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        follow.performClick()
        waitFor { server.users.follows(me, other) }
        waitFor { search.mDatabind.searchRecy.row(0).findViewById<TextView>(R.id.btn_follow).text == "已关注" }
        // The counts map holds strings, so both sides are compared as text.
        assertEquals("1", server.users.counts(other)["fansCount"])
        assertEquals("1", server.users.counts(me)["followCount"])

        // The account tab's 关注 row, with its count, opens my following list (tab 1), which shows
        // them; unfollowing there changes both users again.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(AppR.id.nav_view).findViewById<View>(AppR.id.navigation_account).performClick()
        settle()
        // findViewsWithText matches text that contains the word, ignoring case, so the next line
        // keeps only a view whose text is exactly 关注. Its parent is the entry, and the entry's
        // first child shows the count.
        val labels = ArrayList<View>().apply { main.window.decorView.findViewsWithText(this, "关注", View.FIND_VIEWS_WITH_TEXT) }
        val entry = labels.first { (it as TextView).text == "关注" }.parent as ViewGroup
        waitFor { (entry.getChildAt(0) as TextView).text == "1" }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        entry.performClick()
        val lists = main.opened(RelationshipActivity::class.java)
        // The list screen opens on page 1, the following list.
        assertEquals(1, lists.mDatabind.searchVp.currentItem)
        // Re-queried on every call, since the pages' lists load asynchronously; it returns the
        // first list holding exactly one row.
        fun loaded() = lists.supportFragmentManager.fragments
            .map { it.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_relationship) }
            .firstOrNull { it?.adapter?.itemCount == 1 }
        waitFor { loaded() != null }
        val following = loaded()!!
        val hint = following.row(0).findViewById<TextView>(R.id.tv_hint)
        assertEquals("您关注了对方", hint.text.toString())
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        following.row(0).findViewById<TextView>(R.id.btn_follow).performClick()
        waitFor { !server.users.follows(me, other) }
        // The other user's fansCount is back to "0".
        assertEquals("0", server.users.counts(other)["fansCount"])
    }

    @Test
    fun searchNeedsALoginAndSomethingToFind() {
        val search = caller().apply { UserServiceImplWarp.startUserSearch(this) }.opened(UserSearchActivity::class.java)
        search.mDatabind.click!!.searchUser()
        // Checked without waiting: an empty query is turned away with this toast before any
        // request is made.
        assertEquals("条件为空", ShadowToast.getTextOfLatestToast())

        // Logged out, the server answers 401 and the search screen sends the user to login.
        search.edits()[0].setText("anyone")
        search.mDatabind.click!!.searchUser()
        // peekNextStartedActivity keeps the intent for the check on the next line.
        waitFor { org.robolectric.Shadows.shadowOf(search).peekNextStartedActivity() != null }
        assertEquals(LoginCodeActivity::class.java.name, org.robolectric.Shadows.shadowOf(search).nextStartedActivity.component?.className)
    }

    @Test
    fun aSearchAfterOnesOwnRowOffersToFollowTheOtherUser() {
        loginAs("13900000061")
        loginAs("13900000062")
        val search = caller().apply { UserServiceImplWarp.startUserSearch(this) }.opened(UserSearchActivity::class.java)
        search.edits()[0].setText("用户0062")
        search.mDatabind.click!!.searchUser()
        waitFor { search.mDatabind.searchRecy.adapter?.itemCount == 1 }
        // The searcher's own row shows no follow button.
        assertEquals(View.GONE, search.mDatabind.searchRecy.row(0).findViewById<TextView>(R.id.btn_follow).visibility)

        // Another user's row, in the place of one's own, offers 关注.
        search.edits()[0].setText("用户0061")
        search.mDatabind.click!!.searchUser()
        // The wait is on the name, since the item count stays 1 across both searches.
        waitFor { search.mDatabind.searchRecy.row(0).findViewById<TextView>(R.id.tv_username).text == "用户0061" }
        val follow = search.mDatabind.searchRecy.row(0).findViewById<TextView>(R.id.btn_follow)
        assertEquals(View.VISIBLE, follow.visibility)
        assertEquals("关注", follow.text.toString())
    }
}
