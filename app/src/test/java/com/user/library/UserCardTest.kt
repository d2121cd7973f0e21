/*
 * Robolectric tests of the user card, which is opened through UserServiceImplWarp.startUserCard.
 * Each test logs in zero, one or two fresh accounts with loginAs, starts the card for an id from a
 * blank caller and opens it with opened(). The card's header, follow button and tab fragments load
 * from separate server answers, so the test waits on each view or list model it checks. Results
 * are read from the bound views, the clipboard and the server's store.
 */
package com.user.library

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import com.comm.library.service.user.UserServiceImplWarp
import com.user.library.activity.UserAbsentActivity
import com.user.library.activity.UserCardActivity
import com.user.library.fragment.OtherCollectFragment
import com.user.library.fragment.OtherWorksFragment
import com.comm.library.base.bean.ListPubBean
import com.home.library.fragment.ImageDetailsFragment
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Another user's card — profile, counts, follow and copy id; an empty id has no card. */
@RunWith(RobolectricTestRunner::class)
class UserCardTest {
    @Before
    fun start() = startApp()

    private fun caller(): Activity {
        // Advancing the looper by a second first spaces this start from earlier taps on the
        // looper's clock. The Activity only records the intent that startUserCard sends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun cardShowsTheUserAndFollows() {
        val other = loginAs("13600000031")
        // The second login leaves the session on me, so the card shows other as seen by a
        // different user.
        val me = loginAs("13600000032")
        val card = caller().apply { UserServiceImplWarp.startUserCard(this, other) }.opened(UserCardActivity::class.java)
        waitFor { card.mDatabind.nickname.text.toString() == "用户0031" }
        waitFor { card.mDatabind.btAttention.text.toString() == "关注" }
        waitFor { card.mDatabind.fansNum.text.isNotEmpty() } // the counts come in their own answer
        assertEquals("0", card.mDatabind.fansNum.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        card.mDatabind.click!!.addfollow()
        waitFor { card.mDatabind.btAttention.text.toString() == "取消关注" }
        // Once the button text has changed, the server holds a relation of 1 from me to other.
        assertEquals(1, server.users.relation(me, other))

        card.mDatabind.click!!.copyId()
        val clip = card.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // copyId puts the owner's userAccount on the clipboard, not the id the card was opened
        // with.
        assertEquals(server.users.byId(other).userAccount, clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun collectsTabKeepsTheUsersCollectsAfterACollect() {
        val other = loginAs("13600000033")
        val me = loginAs("13600000034")
        // Collect entries are a user id and a post id joined by '>'. The card should list only the
        // owner's post 101, not the viewer's 103.
        server.store.collects.add("$other>101")
        server.store.collects.add("$me>103")
        val card = caller().apply { UserServiceImplWarp.startUserCard(this, other) }.opened(UserCardActivity::class.java)
        // Switching the pager to its second page brings up OtherCollectFragment, and settle then
        // lets it load.
        card.mDatabind.meVp.currentItem = 1
        settle()
        val collects = card.supportFragmentManager.fragments.filterIsInstance<OtherCollectFragment>().single()
        waitFor { collects.mRecy.models?.size == 1 }

        // The viewer opens the user's collected post and collects it too.
        collects.mDatabind.recyhistory.row(0).findViewById<View>(com.comm.library.R.id.ll_body).performClick()
        com.home.library.HomeTestSupport.settle()
        val details = collects.childFragmentManager.fragments.filterIsInstance<ImageDetailsFragment>().first()
        details.requireView().findViewById<View>(com.home.library.R.id.tv_collect).performClick()
        waitFor { "$me>101" in server.store.collects }
        settle()
        // After the viewer's collect, the owner's list still holds only post 101, now counted as
        // collected twice.
        assertEquals(listOf("101"), collects.mRecy.models!!.map { (it as ListPubBean).pub.id })
        assertEquals(2, (collects.mRecy.models!![0] as ListPubBean).pub.shoucangNum)
    }

    @Test
    fun loggedOutTheCardListsTheAuthorsPublicWorks() {
        // The post is visible to friends only. It is removed in finally so the shared store is
        // unchanged for later tests. With no login, the works list must reach two entries.
        val friendsOnly = stubs.server.Store.Post().apply { id = "9001"; uid = "2"; title = "好友的"; publishType = "1"; visibleType = "2" }
        server.store.posts.add(friendsOnly)
        try {
            val card = caller().apply { UserServiceImplWarp.startUserCard(this, "2") }.opened(UserCardActivity::class.java)
            settle()
            val works = card.supportFragmentManager.fragments.filterIsInstance<OtherWorksFragment>().single()
            waitFor { works.mRecy.models?.size == 2 }
        } finally {
            server.store.posts.remove(friendsOnly)
        }
    }

    @Test
    fun anEmptyIdOpensTheAbsentPage() {
        // opened() asserts that the intent targets UserAbsentActivity, and that is the whole
        // check.
        caller().apply { UserServiceImplWarp.startUserCard(this, "") }.opened(UserAbsentActivity::class.java)
    }
}
