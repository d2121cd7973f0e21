/*
 * Opens a post's details from the home tab's find feed and works the popups it raises: the comment
 * dialog and its input, the @-user picker, the share sheet and the owner's visibility menu.
 * openDetails sets the activity field that top relies on, so every test calls it first. top takes
 * the content view's last child as the popup currently on top. tap clicks an id inside a view and
 * then settles. Results are checked on screen and in the shared server store. Tests that add
 * comments, likes or posts, or change a post, remove or revert them so other tests see the store
 * as before.
 */
package com.home.library

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.myapplication.R as AppR
import com.example.myapplication.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import com.home.library.HomeTestSupport.server
import com.home.library.HomeTestSupport.settle
import com.home.library.HomeTestSupport.startApp
import com.home.library.activity.ReportActivity
import com.home.library.fragment.FindFragment
import com.home.library.fragment.HomeFragment
import com.home.library.fragment.VideoDetailsFragment
import stubs.server.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A post's details from a feed: comments with @-users, likes and replies, the share sheet, the owner's menu. */
@RunWith(RobolectricTestRunner::class)
class PostDetailsTest {
    /**
     * Set by openDetails. top and the report check read it, so using them earlier throws for an
     * uninitialised lateinit.
     */
    private lateinit var activity: MainActivity

    /** Opens the find feed and taps its first (newest) post, 104, a video by user 2. */
    private fun openDetails(): View {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val home = (activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        // Top tab 1 is the find feed that the post is opened from.
        home.requireView().findViewById<TabLayout>(R.id.home_tab).getTabAt(1)!!.select()
        settle()
        // first, not single: only the first FindFragment in the child manager is used.
        val find = home.childFragmentManager.fragments.filterIsInstance<FindFragment>().first()
        val list = find.requireView().findViewById<RecyclerView>(R.id.recy)
        // Clicks ll_body in the row at adapter position 0. The holder must be laid out, or !!
        // throws.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_body).performClick()
        settle()
        // The details page is a child fragment of the find feed, not a new activity, so it is
        // found there.
        return find.childFragmentManager.fragments.filterIsInstance<VideoDetailsFragment>().first().requireView()
    }

    /** The popup on top of the screen. */
    private fun top(): View = activity.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }

    /**
     * Depth first, in child order. TextView subclasses such as EditText and Button are returned
     * too. Views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        settle()
    }

    @Test
    fun commentWithAnAtUserIsStoredAndCounted() {
        startApp("1")
        val page = openDetails()
        tap(page, R.id.tv_comment)
        val comments = top()
        // The dialog's counter starts at zero comments for post 104.
        assertEquals("0条评论", comments.findViewById<TextView>(R.id.tv_num).text.toString())
        // Tapping the dialog's input raises a separate input popup, which top now returns.
        tap(comments, R.id.etInput)
        val input = top()
        tap(input, R.id.tv_ait)
        val users = input.findViewById<RecyclerView>(R.id.recy_aituser)
        // Picks the first user in the @ list, which inserts the mention into the input.
        tap(users.findViewHolderForAdapterPosition(0)!!.itemView, R.id.ll_aitbody)
        // append, not setText, keeps the inserted mention in front of the typed words.
        input.findViewById<EditText>(R.id.etInput).append("好看")
        tap(input, R.id.tv_send)

        // single fails if post 104 has no stored comment, or more than one.
        val stored = server.store.comments.single { it.pubId == "104" }
        // The stored content keeps the mention as a bracketed token with user id 2, while the row
        // below shows plain "@山风 好看". aite lists mentioned ids, each followed by a comma.
        assertEquals("{[0,@山风,2]} 好看", stored.content)
        assertEquals("2,", stored.aite)
        assertEquals("1条评论", comments.findViewById<TextView>(R.id.tv_num).text.toString())
        val row = comments.findViewById<RecyclerView>(R.id.commen_recy).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("@山风 好看", row.findViewById<TextView>(R.id.tv_content).text.toString())

        // Deleting the user's own comment empties the store and sets the counter back to zero.
        tap(row, R.id.tv_del)
        assertTrue(server.store.comments.isEmpty())
        assertEquals("0条评论", comments.findViewById<TextView>(R.id.tv_num).text.toString())
    }

    @Test
    fun theListsOwnAtAndSendSendAComment() {
        startApp("1")
        val page = openDetails()
        tap(page, R.id.tv_comment)
        val comments = top()
        // This time the @ button of the dialog itself is used, not the one inside the input popup.
        tap(comments, R.id.tv_ait)
        val input = top()
        tap(input.findViewById<RecyclerView>(R.id.recy_aituser).findViewHolderForAdapterPosition(0)!!.itemView, R.id.ll_aitbody)
        input.findViewById<EditText>(R.id.etInput).append("好看")
        // Back closes the input popup. Its text, mention included, is expected to carry over to
        // the dialog's own field.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals("@山风 好看", comments.findViewById<TextView>(R.id.etInput).text.toString())
        try {
            tap(comments, R.id.tv_send)
            assertEquals("2,", server.store.comments.single { it.pubId == "104" }.aite)
            assertEquals("1条评论", comments.findViewById<TextView>(R.id.tv_num).text.toString())
            val row = comments.findViewById<RecyclerView>(R.id.commen_recy).findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("@山风 好看", row.findViewById<TextView>(R.id.tv_content).text.toString())
            // After sending, the dialog's field is emptied.
            assertEquals("", comments.findViewById<TextView>(R.id.etInput).text.toString())
        } finally {
            // Cleared in finally, so a failed assertion still leaves no comment behind for other
            // tests.
            server.store.comments.clear()
        }
    }

    @Test
    fun aCommentIsLikedAndRepliedToAndItsRepliesShown() {
        startApp("1")
        // A comment by user 2 on post 104. It is added before openDetails, so the dialog loads it.
        val comment = Store.Comment().apply { id = "c1"; pubId = "104"; uid = "2"; content = "雨好大" }
        server.store.comments.add(comment)
        try {
            val page = openDetails()
            tap(page, R.id.tv_comment)
            val comments = top()
            val list = comments.findViewById<RecyclerView>(R.id.commen_recy)
            tap(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.iv_like)
            // Comment likes are stored as "liker>comment id", here user 1 on c1.
            assertTrue("1>c1" in server.store.commentLikes)
            assertEquals("1", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_num).text.toString())

            // The reply input opens over the dialog, so the next two top calls return it.
            tap(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_huifu)
            top().findViewById<EditText>(R.id.etInput).append("带伞了吗")
            tap(top(), R.id.tv_send)
            // The reply points to c1 through firstCommentId. The counter includes replies: 1 + 1 =
            // 2.
            assertEquals("c1", server.store.comments.single { it.content == "带伞了吗" }.firstCommentId)
            assertEquals("2条评论", comments.findViewById<TextView>(R.id.tv_num).text.toString())

            // Expanding c1 inserts its reply right after it, at position 1, and hides the expand
            // control.
            tap(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_zhankai)
            assertEquals(2, list.adapter!!.itemCount)
            assertEquals("带伞了吗", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_content).text.toString())
            assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_zhankai).visibility)
        } finally {
            server.store.comments.clear()
            server.store.commentLikes.clear()
        }
    }

    @Test
    fun pagingToTheEndBringsTheNextPageIntoTheDialog() {
        startApp("1")
        // Ten extra image posts by user 3, with ids 91 to 910, so the details pager has more posts
        // than one page holds.
        val extra = (1..10).map { n ->
            Store.Post().apply { id = "9$n"; uid = "3"; title = "旧作$n"; text = ""; publishType = "1"; createTime = n.toLong(); psub = mutableListOf(mapOf("content" to "http://127.0.0.1/o$n.jpg", "contentType" to "1")) }
        }
        server.store.posts.addAll(extra)
        try {
            openDetails()
            val pager = top().findViewById<ViewPager2>(com.comm.library.R.id.recovp)
            // The pager starts with one page of 10 posts.
            assertEquals(10, pager.adapter!!.itemCount)
            // Moving to the last item, index 9, requests the next page. A total of 14 means that
            // page added 4.
            pager.currentItem = 9
            settle()
            assertEquals(14, pager.adapter!!.itemCount)
        } finally {
            // In finally, so the ten posts leave the store whatever the outcome.
            server.store.posts.removeAll(extra)
        }
    }

    @Test
    fun shareSheetReportsAndBlacklistsTheAuthor() {
        // user 3, whose block of user 2 hides no post from the other tests' users
        startApp("3")
        val page = openDetails()
        tap(page, R.id.tv_share)
        tap(top(), R.id.tv_tipoff)
        // The tip-off entry starts ReportActivity with the author's id and the post's id as
        // extras.
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        assertEquals("2", report.getStringExtra(ReportActivity.REPORTEDID))
        assertEquals("104", report.getStringExtra(ReportActivity.PUBLISHID))

        tap(page, R.id.tv_share)
        tap(top(), R.id.tv_black)
        // The confirm control is found by its text. single fails unless exactly one TextView reads
        // "拉黑".
        texts(top()).single { it.text == "拉黑" }.performClick()
        settle()
        // Stored as user 3 blocking the author, user 2.
        assertTrue(server.users.blocks("3", "2"))
    }

    @Test
    fun theOwnerMakesAPostPrivate() {
        // User 2 is the author of post 104, so the owner's more icon is shown.
        startApp("2")
        val page = openDetails()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.iv_more).visibility)
        tap(page, R.id.iv_more)
        tap(top(), R.id.tv_setprivate)
        // Private is stored as visibleType "3".
        assertEquals("3", server.store.post("104").visibleType)
        // The menu opened again offers the two other states.
        tap(page, R.id.iv_more)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(R.id.tv_setprivate, R.id.tv_setpublic, R.id.tv_setfriend).map { top().findViewById<View>(it).visibility })
        // Set back to "1" so the post is public again for other tests.
        server.store.post("104").visibleType = "1"
    }

    @Test
    fun anotherUsersPostHasNoOwnerMenu() {
        startApp("1")
        // Any state but VISIBLE passes, so GONE and INVISIBLE both count as no menu.
        assertTrue(openDetails().findViewById<View>(R.id.iv_more).visibility != View.VISIBLE)
    }
}
