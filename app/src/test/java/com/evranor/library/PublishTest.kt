/*
 * Robolectric tests of publishing a post. Each test starts the app as user 1, registers media
 * files in FakeMediaStore and opens the publish screen through pickFirst. It fills the screen's
 * fields by child index, then checks the post the test server stored and the user's works page.
 * The draft test saves from the toolbar, reopens the draft through the account tab's works header
 * and the draft list, and then publishes it. The same stored post is then checked again.
 */
package com.evranor.library

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.comm.library.weight.aitedit.AitEditText
import com.evranor.library.PublishTestSupport.pickFirst
import com.evranor.library.PublishTestSupport.server
import com.evranor.library.PublishTestSupport.settle
import com.evranor.library.PublishTestSupport.startApp
import com.evranor.library.activity.PublishActivity
import com.evranor.library.activity.SelectPicActivity
import com.evranor.library.fragment.SelectPicFragment
import com.example.myapplication.R as AppR
import com.example.myapplication.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.config.SelectMimeType
import com.user.library.activity.DraftActivity
import com.user.library.fragment.WorksFragment
import com.user.library.row
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Publishing a post, from the main screen's centre "+", and the draft list. */
@RunWith(RobolectricTestRunner::class)
class PublishTest {
    @After
    fun finish() = PublishTestSupport.finish()

    /**
     * With exists false, no file is written, but the media store still gets a row whose size is 0,
     * so the picker offers an entry that has nothing to upload.
     */
    private fun photo(name: String, exists: Boolean = true): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        if (exists) file.writeBytes(ByteArray(2048) { it.toByte() })
        FakeMediaStore.add(file, "image/jpeg")
        // The "media" authority routes the picker's MediaStore queries to FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        return file
    }

    /**
     * Children of the publish layout's root by index: 2 is the title, 3 the text with @ and #
     * handling, and 9 the publish control.
     */
    private fun row(activity: FragmentActivity, index: Int) =
        (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(index)

    /**
     * Characters are inserted one at a time at the cursor, with two settle rounds after each, so
     * the text watchers react to every keystroke; a typed @ is what opens the user list.
     */
    private fun type(text: AitEditText, chars: String) = chars.forEach {
        text.text!!.insert(text.selectionEnd, it.toString())
        settle(2)
    }

    /**
     * Reads user uid's works page straight from the test server with visibleType=1; the tests only
     * check whether its raw text contains a title.
     */
    private fun works(uid: String) = URL("${server.baseUrl()}/app-api/user/publish/page?uid=$uid&visibleType=1").readText()

    @Test
    fun centrePlusOpensTheMediaPicker() {
        startApp("1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
        // The trends item of the bottom bar starts an activity, which is read from the main
        // screen's shadow next.
        main.findViewById<BottomNavigationView>(AppR.id.nav_view).findViewById<View>(AppR.id.navigation_trends).performClick()
        settle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SelectPicActivity::class.java.name, intent.component!!.className)
        val picker = Robolectric.buildActivity(SelectPicActivity::class.java, intent).setup().get().also { settle() }
        val tabs = picker.findViewById<TabLayout>(R.id.search_tab)
        assertEquals(listOf("全部", "视频", "图片"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
    }

    @Test
    fun publishesAPictureWithTitleUserAndTopic() {
        startApp("1")
        photo("sea.jpg")
        val publish = pickFirst()
        val strip = publish.findViewById<RecyclerView>(R.id.recy_publish)
        assertEquals(2, strip.adapter!!.itemCount) // the uploaded picture and the "add" cell

        (row(publish, 2) as EditText).setText("海边")
        val text = row(publish, 3) as AitEditText
        type(text, "去看海 @")
        val users = publish.findViewById<RecyclerView>(R.id.recy_aituser)
        // The @ typed last has opened the mention page.
        assertEquals(View.VISIBLE, publish.findViewById<View>(R.id.aitpage).visibility)
        // Picking the first listed user puts that user's name into the text, as the startsWith
        // check below confirms.
        users.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.comm.library.R.id.ll_aitbody).performClick()
        type(text, "# 海 #旅行 ") // "# " makes no topic, nor the word after it
        // The text itself is the failure message, so a mismatch shows what was actually typed.
        assertTrue(text.text.toString(), text.text.toString().startsWith("去看海 @山风 # 海 #旅行"))

        row(publish, 9).performClick()
        settle()
        val post = server.store.posts.last()
        assertEquals("海边", post.title)
        // Only 旅行 becomes a topic, stored with a trailing comma; "# 海" has a space after the #, so
        // neither it nor the word after it counts.
        assertEquals("旅行,", post.topic)
        // Mentions are stored as user ids, each followed by a comma; 2 is the id of the user
        // picked from the list.
        assertEquals("2,", post.aite)
        assertTrue(post.psub[0]["content"]!!.endsWith(".jpg"))
        // The object key is whatever follows the storage host in the stored URL.
        val key = post.psub[0]["content"]!!.substringAfter(".oss.stand-in/")
        // The upload is written under filesDir/oss/app-media with the key as its path, and its
        // length matches the photo's 2048 bytes.
        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "oss/app-media/$key").length() == 2048L)
        assertTrue(publish.isFinishing)
        // The new title appears on the works page read back from the server.
        assertTrue(works("1").contains("\"title\":\"海边\""))
    }

    @Test
    fun publishesOneVideoWithItsFirstFrameAsCover() {
        startApp("1")
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        FakeMediaStore.add(clip, "video/mp4", 720, 1280)
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        // the device's decoder: the frame that getFrameAtTime() gives (the shadow asks for time 1)
        ShadowMediaMetadataRetriever.addFrame(clip.absolutePath, 1, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888))
        val publish = pickFirst()
        val strip = publish.findViewById<RecyclerView>(R.id.recy_publish)
        // The video's cell appears asynchronously, so the test settles until the strip holds two
        // cells.
        PublishTestSupport.settleUntil { strip.adapter!!.itemCount == 2 }
        assertEquals(2, strip.adapter!!.itemCount) // the uploaded video and the "add" cell, which takes no more
        // With one video already picked, the add cell refuses another pick and shows a toast.
        strip.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_add).performClick()
        assertEquals("已达到选择上限", ShadowToast.getTextOfLatestToast())

        (row(publish, 2) as EditText).setText("短片")
        row(publish, 9).performClick()
        settle()
        val post = server.store.posts.last()
        // A video post is stored with publishType "2", and its single media entry with contentType
        // "3".
        assertEquals("短片" to "2", post.title to post.publishType)
        assertEquals("3", post.psub.single()["contentType"])
        assertTrue(post.psub[0]["content"]!!.endsWith(".mp4"))
        assertTrue(post.cover.endsWith(".jpg"))
        // The cover takes the size of the 72 by 128 frame the decoder returned, not the video's
        // 720 by 1280.
        assertEquals(72 to 128, post.coverWidth to post.coverHeight)
        val cover = File(RuntimeEnvironment.getApplication().filesDir, "oss/app-media/" + post.cover.substringAfter(".oss.stand-in/"))
        assertTrue(cover.length() > 0)
        assertTrue(works("1").contains("\"title\":\"短片\""))
    }

    @Test
    fun publishingNeedsMediaAndATitle() {
        startApp("1")
        // Counted first so the last check can show that neither attempt stored a post.
        val before = server.store.posts.size
        photo("removed.jpg")
        val removed = pickFirst()
        (row(removed, 2) as EditText).setText("标题")
        val strip = removed.findViewById<RecyclerView>(R.id.recy_publish)
        // Removing the only picture leaves just the add cell, so publishing is refused even though
        // there is a title.
        strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_remove).performClick()
        settle()
        row(removed, 9).performClick()
        settle()
        assertEquals("请添加作品", ShadowToast.getTextOfLatestToast())

        photo("untitled.jpg")
        val untitled = pickFirst()
        // This time there is media but no title.
        row(untitled, 9).performClick()
        settle()
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast())
        assertFalse(untitled.isFinishing)
        assertEquals(before, server.store.posts.size)
    }

    @Test
    fun aTextWithBracesIsPublishedAsTyped() {
        startApp("1")
        photo("braces.jpg")
        val publish = pickFirst()
        (row(publish, 2) as EditText).setText("括号")
        (row(publish, 3) as AitEditText).setText("{[注]} 见下")
        row(publish, 9).performClick()
        settle()
        assertEquals("{[注]} 见下", server.store.posts.last().text)
    }

    @Test
    fun aFailedUploadLeavesNoMedia() {
        startApp("1")
        // The row is listed but its file does not exist, so the upload has nothing to send.
        photo("gone.jpg", exists = false)
        val publish = pickFirst()
        assertEquals(1, publish.findViewById<RecyclerView>(R.id.recy_publish).adapter!!.itemCount) // only "add"
        (row(publish, 2) as EditText).setText("没有图")
        row(publish, 9).performClick()
        settle()
        // The failed upload leaves no media, so publishing gives the same refusal as an empty
        // strip.
        assertEquals("请添加作品", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDraftIsSavedListedReopenedAndPublished() {
        startApp("1")
        photo("draft.jpg")
        val publish = pickFirst()
        (row(publish, 2) as EditText).setText("草稿")
        val text = row(publish, 3) as AitEditText
        type(text, "草稿正文 @")
        publish.findViewById<RecyclerView>(R.id.recy_aituser).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(com.comm.library.R.id.ll_aitbody).performClick()
        type(text, "#观云 ")
        val shown = text.text.toString()
        // The toolbar's right control saves the post as a draft instead of publishing it.
        publish.findViewById<TextView>(com.comm.library.R.id.tv_toolbar_right).performClick()
        settle()
        val draft = server.store.posts.last()
        val saved = draft.text
        assertEquals("1", draft.isDraft)
        // The saved text keeps the mention as a {[ token, while the topic stays as typed.
        assertTrue(saved, saved.contains("{[") && saved.contains("#观云"))
        // A draft does not appear on the works page.
        assertFalse(works("1").contains("草稿"))

        // the account tab's works list heads with the drafts, which open the draft list
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
        main.findViewById<BottomNavigationView>(AppR.id.nav_view).findViewById<View>(AppR.id.navigation_account).performClick()
        settle()
        // The account tab is the nav host's primary navigation fragment, and its own works list is
        // the WorksFragment whose workTag is false.
        val my = (main.supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment_activity_main) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        val ownWorks = my.childFragmentManager.fragments.filterIsInstance<WorksFragment>().first { !it.workTag }
        // The works list's header is added asynchronously, and its first row holds the draft
        // entry.
        PublishTestSupport.settleUntil { ownWorks.mRecy.headerCount == 1 }
        ownWorks.mDatabind.recyhistory.row(0).findViewById<View>(com.comm.library.R.id.ll_draft).performClick()
        // settle(20) gives the draft list extra rounds to load before it is searched.
        val drafts = Robolectric.buildActivity(DraftActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { settle(20) }
        val list = drafts.findViewById<RecyclerView>(com.user.library.R.id.recydraft)
        var body: View? = null
        // body is assigned inside the condition, so the view found on the last round is the one
        // clicked.
        PublishTestSupport.settleUntil {
            body = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(com.comm.library.R.id.ll_body)
            body != null
        }
        body!!.performClick()
        val reopened = Robolectric.buildActivity(PublishActivity::class.java, shadowOf(drafts).nextStartedActivity).setup().get().also { settle() }
        assertEquals("草稿", (row(reopened, 2) as EditText).text.toString())
        assertTrue(shown, shown.startsWith("草稿正文 @山风 #观云"))
        assertEquals(shown, (row(reopened, 3) as EditText).text.toString()) // the names, not the stored tokens
        // The reopened draft has its picture back, beside the add cell.
        assertEquals(2, reopened.findViewById<RecyclerView>(R.id.recy_publish).adapter!!.itemCount)

        (row(reopened, 2) as EditText).setText("草稿发布")
        row(reopened, 9).performClick()
        settle()
        // draft is the object stored at save time; publishing updates it in place and clears its
        // draft flag, and the next check confirms the last post has its id and that its text is
        // unchanged.
        assertEquals("0", draft.isDraft)
        assertEquals(draft.id to saved, server.store.posts.last().id to draft.text)
        // After publishing, the topic and mention fields hold 观云 and 2, each with its trailing
        // comma.
        assertEquals("观云," to "2,", draft.topic to draft.aite)
        assertTrue(works("1").contains("草稿发布"))
    }
}
