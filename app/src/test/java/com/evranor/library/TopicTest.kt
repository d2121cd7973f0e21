package com.evranor.library

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.library.AitpeopleUtil
import com.evranor.library.PublishTestSupport.server
import com.evranor.library.PublishTestSupport.settle
import com.evranor.library.PublishTestSupport.settleUntil
import com.evranor.library.PublishTestSupport.startApp
import com.evranor.library.activity.TopicActivity
import com.evranor.library.fragment.TopicFragment
import com.example.myapplication.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Job A15: a #topic in a post opens the topic page; its posts, collecting it and sharing it. */
@RunWith(RobolectricTestRunner::class)
class TopicTest {
    @After
    fun finish() = PublishTestSupport.finish()

    /** Publishes as [uid] through the backend, as the composer does. */
    private fun publish(uid: String, title: String, text: String, topic: String) {
        val http = URL("${server.baseUrl()}/app-api/user/publish/publishDynamic").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Authorization", "Bearer " + server.store.login(uid))
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.write("""{"title":"$title","text":"$text","topic":"$topic","publishType":"1","visibleType":1,
            "apppublishSubCreateReqVO":[{"content":"https://app-media.oss.stand-in/a.jpg","contentType":"2"}]}""".toByteArray())
        assertTrue(http.inputStream.reader().readText().contains("\"code\":0"))
    }

    @Test
    fun aTopicSpanOpensTheTopicPageWhichListsCollectsAndShares() {
        startApp("1")
        publish("2", "雪山", "{[1,#登山]} 好风景", "登山,")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
        val text = AitpeopleUtil.getSpStr(server.store.posts.last().text, main)
        assertEquals("#登山 好风景", text.toString())
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(View(main))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("登山", intent.getStringExtra(TopicActivity.TOPIC_KEY))

        val page = Robolectric.buildActivity(TopicActivity::class.java, intent).setup().get().also { settle() }
        assertEquals("#登山", page.findViewById<TextView>(R.id.tv_topic).text.toString())
        val tabs = page.findViewById<TabLayout>(R.id.my_tab)
        assertEquals(listOf("热门", "最新"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val hot = page.supportFragmentManager.fragments.filterIsInstance<TopicFragment>().first()
        val posts = hot.requireView().findViewById<RecyclerView>(R.id.recy)
        settleUntil { posts.adapter?.itemCount == 1 }
        assertEquals(1, posts.adapter!!.itemCount)

        val collect = page.findViewById<TextView>(R.id.tv_collect)
        assertEquals("收藏", collect.text.toString())
        collect.performClick()
        settle()
        assertEquals("已收藏", collect.text.toString())
        assertTrue(URL("${server.baseUrl()}/app-api/user/topic-collect-rel/page?collectorId=1").readText().contains("登山"))

        ((page.findViewById<View>(R.id.ll_top).parent as android.view.ViewGroup).getChildAt(1) as android.view.ViewGroup).getChildAt(2).performClick()
        settle()
        assertEquals(View.VISIBLE, page.findViewById<View>(com.comm.library.R.id.tv_copy).visibility)
    }
}
