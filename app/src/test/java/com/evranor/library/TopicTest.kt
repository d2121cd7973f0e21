/*
 * Runs one end-to-end flow against the shared local backend. A second user publishes a post with a
 * topic through the HTTP API. The logged-in user then opens it from the find feed and taps the
 * topic word. The test checks the topic page's title, tabs, post list, collect button and share
 * panel. It ends on the account tab, where the collected topic's row must start the topic page
 * again. Every step reuses the one MainActivity and relies on the settle helpers to let network
 * work reach the main thread.
 */
package com.evranor.library

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.evranor.library.PublishTestSupport.server
import com.evranor.library.PublishTestSupport.settle
import com.evranor.library.PublishTestSupport.settleUntil
import com.evranor.library.PublishTestSupport.startApp
import com.evranor.library.activity.TopicActivity
import com.evranor.library.fragment.TopicFragment
import com.example.myapplication.R as AppR
import com.example.myapplication.activity.MainActivity
import com.home.library.R as HomeR
import com.home.library.fragment.FindFragment
import com.home.library.fragment.HomeFragment
import com.home.library.fragment.ImageDetailsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.user.library.fragment.CollectFragment
import com.user.library.fragment.MyFragment
import com.user.library.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/** A #topic in a post opens the topic page; its posts, collecting it (its row on the account tab opens it again) and sharing it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, for a tap on a word
class TopicTest {
    /**
     * Runs after every test, pass or fail, so the post published here and the stored token do not
     * reach the next test class, which shares the same backend.
     */
    @After
    fun finish() = PublishTestSupport.finish()

    /** Publishes as [uid] through the backend, as the composer does. */
    private fun publish(uid: String, title: String, text: String, topic: String) {
        // Posts straight to the backend with HttpURLConnection instead of going through the
        // composer screen, so the post exists before MainActivity loads its feeds.
        val http = URL("${server.baseUrl()}/app-api/user/publish/publishDynamic").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        // server.store.login(uid) yields a token for uid, so the post is authored by that user and
        // not by the logged-in viewer.
        http.setRequestProperty("Authorization", "Bearer " + server.store.login(uid))
        http.setRequestProperty("Content-Type", "application/json")
        // The JSON is built with string templates and no escaping, so title, text and topic must
        // hold no quotes or backslashes. The text carries a topic in {[n,#word]} markup, and the
        // post has a single media entry with contentType 2.
        http.outputStream.write("""{"title":"$title","text":"$text","topic":"$topic","publishType":"1","visibleType":1,
            "apppublishSubCreateReqVO":[{"content":"https://app-media.oss.stand-in/a.jpg","contentType":"2"}]}""".toByteArray())
        // Reading inputStream throws on an HTTP error status; a successful reply must also carry
        // code 0 in its body.
        assertTrue(http.inputStream.reader().readText().contains("\"code\":0"))
    }

    /** A finger on the [at]th character of [view]'s text, as LinkMovementMethod reads it. */
    private fun tap(view: TextView, at: Int) {
        // Finds the line that holds offset at, then takes that character's leading x plus one
        // pixel, so the point falls inside the glyph and not on its edge with the previous one.
        val line = view.layout.getLineForOffset(at)
        val x = view.totalPaddingLeft + view.layout.getPrimaryHorizontal(at) + 1
        // Takes the vertical middle of the line. Both coordinates add the total left and top
        // padding, because Layout positions are relative to the text area.
        val y = view.totalPaddingTop + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f
        // Sends DOWN then UP at the same point, as a finger would; LinkMovementMethod acts on the
        // UP over a ClickableSpan.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    @Test
    fun aTopicSpanOpensTheTopicPageWhichListsCollectsAndShares() {
        // User 1 views the post and user 2 publishes it below, so the viewer and the author
        // differ.
        startApp("1")
        // The topic field holds 登山 with a trailing comma, and the text embeds the same word as
        // topic markup; the tap below hits that markup.
        publish("2", "雪山", "{[1,#登山]} 好风景", "登山,")
        // the find feed's newest post, opened; its title is followed by the text with the topic
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
        // The primary navigation fragment of the nav host is the current destination, which is the
        // home page at start.
        val home = (main.supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        // Tab 1 is the find feed; the settle that follows lets its first page load.
        home.requireView().findViewById<TabLayout>(HomeR.id.home_tab).getTabAt(1)!!.select()
        settle()
        val find = home.childFragmentManager.fragments.filterIsInstance<FindFragment>().first()
        // Position 0 is the newest post, the one just published; clicking ll_body opens its
        // details as a child fragment of FindFragment.
        find.requireView().findViewById<RecyclerView>(HomeR.id.recy).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(HomeR.id.ll_body).performClick()
        settle()
        val content = find.childFragmentManager.fragments.filterIsInstance<ImageDetailsFragment>().first().requireView().findViewById<TextView>(HomeR.id.tv_content)
        // The title and the rendered text are joined by a space, and the {[1,#登山]} markup shows as
        // plain #登山.
        assertEquals("雪山 #登山 好风景", content.text.toString())
        // indexOf finds the first 登山, which sits just after the #, so the tap lands inside the
        // topic span.
        tap(content, content.text.indexOf("登山"))
        // Robolectric records the started intent instead of launching it, so the topic page is
        // built from this intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("登山", intent.getStringExtra(TopicActivity.TOPIC_KEY))

        val page = Robolectric.buildActivity(TopicActivity::class.java, intent).setup().get().also { settle() }
        assertEquals("#登山", page.findViewById<TextView>(R.id.tv_topic).text.toString())
        val tabs = page.findViewById<TabLayout>(R.id.my_tab)
        // The page has two tabs, 热门 then 最新; the first attached TopicFragment is the one whose
        // list is checked.
        assertEquals(listOf("热门", "最新"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val hot = page.supportFragmentManager.fragments.filterIsInstance<TopicFragment>().first()
        val posts = hot.requireView().findViewById<RecyclerView>(R.id.recy)
        // The list fills from a worker thread, so settleUntil polls until the single matching post
        // arrives.
        settleUntil { posts.adapter?.itemCount == 1 }
        assertEquals(1, posts.adapter!!.itemCount)

        val collect = page.findViewById<TextView>(R.id.tv_collect)
        assertEquals("收藏", collect.text.toString())
        // The label must change from 收藏 to 已收藏 once the request settles, and the backend's collect
        // page for collector 1 must then contain the topic.
        collect.performClick()
        settle()
        assertEquals("已收藏", collect.text.toString())
        assertTrue(URL("${server.baseUrl()}/app-api/user/topic-collect-rel/page?collectorId=1").readText().contains("登山"))

        ((page.findViewById<View>(R.id.ll_top).parent as android.view.ViewGroup).getChildAt(1) as android.view.ViewGroup).getChildAt(2).performClick()
        // The click above finds the share control by position, as the third child of the second
        // child of ll_top's parent; the share panel's tv_copy becoming visible shows that the
        // panel opened.
        settle()
        assertEquals(View.VISIBLE, page.findViewById<View>(com.comm.library.R.id.tv_copy).visibility)

        // the collected topic's row, on the account tab's 收藏 page under 话题, opens its page again
        main.findViewById<BottomNavigationView>(AppR.id.nav_view).findViewById<View>(AppR.id.navigation_account).performClick()
        settle()
        // Switching the bottom navigation replaces the primary navigation fragment, so the account
        // page is looked up again.
        val my = (main.supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment_activity_main) as NavHostFragment).childFragmentManager.primaryNavigationFragment as MyFragment
        // Pager page 1 is the collect page; single() fails if more than one CollectFragment is
        // attached.
        my.mDatabind.myVp.currentItem = 1
        settle()
        val collected = my.childFragmentManager.fragments.filterIsInstance<CollectFragment>().single()
        // tvTipic switches the collect page to topics, which load asynchronously; row 0 is the
        // topic collected above.
        collected.mDatabind.tvTipic.performClick()
        settleUntil { collected.mRecyTopic.itemCount == 1 }
        collected.mDatabind.recytopic.row(0).performClick()
        // The row must start TopicActivity through MainActivity with the same topic key that the
        // span used.
        assertEquals("登山", shadowOf(main).nextStartedActivity.getStringExtra(TopicActivity.TOPIC_KEY))
    }
}
