/*
 * Starts MainActivity as a logged-in user against the stub server and IM. It checks the messages
 * tab, a chat between two users, blocking from a chat, the interactions list and the IM login done
 * at start-up. main clears the IM session, sets the cache and services, and ties the event view
 * model to the new Application before building the activity, so one test can log in several users
 * in turn. sendAs logs another user into IM, sends, and logs out before main runs, which is how
 * unread messages exist before the app starts. views flattens a view tree, and the chat helpers
 * use it to find the input, the send button and the message texts.
 */
package com.ixvevex.library

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.library.BaseApplication
import com.comm.library.eventViewModel
import com.comm.library.service.im.ImServiceImplWarp
import com.comm.library.service.message.MsgServiceImplWarp
import androidx.viewpager2.widget.ViewPager2
import com.ixvevex.library.activity.ChatActivity
import com.ixvevex.library.activity.InteractionMsgActivity
import com.user.library.activity.UserCardActivity
import org.junit.Assert.assertTrue
import stubs.server.Store
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputLayout
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.example.myapplication.R as AppR
import com.example.myapplication.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.home.library.HomeTestSupport.server
import com.home.library.HomeTestSupport.settle
import com.im.library.service.ImServiceImpl
import com.ixvevex.library.fragment.MessageFragment
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.user.library.service.UserServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The messages tab, IM login with the backend's signature and the unread badge. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    /** The app started as a phone would, with [userId] logged in (token from [tokenOf]). */
    private fun main(userId: String, tokenOf: String = userId): MainActivity {
        // A bare read of the property, only so its initialisation runs before the store is used
        // below.
        server
        // Runs the androidx.startup initializers under the app's authority, as the provider would
        // on a real launch.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.example.myapplication.androidx-startup")
        CacheUtil.setAgreePrivacy(true)
        CacheUtil.setYoung(false)
        // The token belongs to tokenOf, which may differ from userId; the mismatched-signature
        // test relies on that.
        CacheUtil.setToken(server.store.login(tokenOf))
        CacheUtil.setUserId(userId)
        UserServiceImplWarp.service = UserServiceImpl()
        ImServiceImplWarp.service = ImServiceImpl()
        // Logs out whatever IM user a previous call left logged in, so the only login that counts
        // is the app's own at start-up.
        V2TIMManager.getInstance().logout(noop)
        // One test JVM makes an Application per test while eventViewModel keeps the first one's: as in one app
        // process, both names are made to hold the same instance.
        BaseApplication.eventViewModelInstance = eventViewModel
        // settle lets the start-up work finish before the activity is returned, including the IM
        // login and the badge.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    /**
     * Ignores both outcomes. In sendAs, a failed login shows up when the send after it fails.
     */
    private val noop = object : V2TIMCallback {
        override fun onSuccess() {}
        override fun onError(code: Int, desc: String) {}
    }

    /** Another user sends [text] to [to] through IM (as their own phone would). */
    private fun sendAs(from: String, to: String, text: String) {
        val im = V2TIMManager.getInstance()
        im.initSDK(null, 0)
        // The second argument is the hex hashCode of "from:from" followed by from. For "2",
        // "2:2".hashCode() is 49898, hex c2ea, giving "c2ea2".
        im.login(from, Integer.toHexString("$from:$from".hashCode()) + from, noop)
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), to,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(t: V2TIMMessage) {}
                // A failed send throws, so the test stops here instead of later on a missing
                // message.
                override fun onError(code: Int, desc: String) = throw AssertionError(desc)
            })
        // Logs the sender out, so main can log its own user in.
        im.logout(noop)
    }

    /** The chat the app opened (the last activity it started), typed into and sent. */
    private fun chat(from: FragmentActivity): ChatActivity =
        Robolectric.buildActivity(ChatActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { settle() }

    private fun ChatActivity.send(text: String) {
        // Each lookup uses single, so the input must hold exactly one EditText and one Button, and
        // the window exactly one InputLayout.
        val input = views(window.decorView).filterIsInstance<InputLayout>().single()
        views(input).filterIsInstance<EditText>().single().setText(text)
        views(input).filterIsInstance<Button>().single().performClick()
        settle()
    }

    /**
     * Every TextView's text inside the message list, in tree order; the tests expect these to be
     * just the message bodies.
     */
    private fun ChatActivity.texts() = views(window.decorView).filterIsInstance<MessageRecyclerView>().single()
        .let { list -> views(list).filterIsInstance<TextView>().map { it.text.toString() } }

    /**
     * Pre-order: the view itself first, then each child's subtree in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun nav(activity: MainActivity) = activity.findViewById<BottomNavigationView>(AppR.id.nav_view)

    private fun shown(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun messagesTabOpensForALoggedInUser() {
        val activity = main("1")
        nav(activity).findViewById<View>(AppR.id.navigation_msg).performClick()
        settle()
        val tabs = (shown(activity) as MessageFragment).requireView().findViewById<TabLayout>(R.id.msg_tab)
        assertEquals(listOf("消息", "联系人"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
    }

    @Test
    fun twoUsersChat() {
        val first = main("1")
        // startChat with the peer's id and name is expected to start ChatActivity, which chat
        // builds from that intent.
        MsgServiceImplWarp.startChat(first, "2", "山风", "")
        chat(first).apply {
            assertEquals("山风", findViewById<TextView>(com.tencent.qcloud.tuikit.tuichat.R.id.tv_name).text)
            // An empty text is refused with the IM's toast, and no message is added.
            send("")
            assertEquals("empty message", ShadowToast.getTextOfLatestToast())
            send("晚上好")
            assertEquals(listOf("晚上好"), texts())
        }

        val second = main("2")
        // User 2's login sees the one unread message from user 1.
        assertEquals(1, nav(second).getBadge(AppR.id.navigation_msg)!!.number)
        nav(second).findViewById<View>(AppR.id.navigation_msg).performClick()
        settle()
        val list = (shown(second) as MessageFragment).requireView().findViewById<RecyclerView>(R.id.recy_chat)
        // The first conversation row is the chat with user 1.
        list.getChildAt(0).performClick()
        settle()
        chat(second).apply {
            assertEquals(listOf("晚上好"), texts())
            send("你也好")
            assertEquals(listOf("晚上好", "你也好"), texts())
        }
        // Reading the chat clears its unread count, and with it the badge.
        assertNull(nav(second).getBadge(AppR.id.navigation_msg))
    }

    @Test
    fun blockingFromTheChatStopsMessagesAndTheCardOpens() {
        val activity = main("1")
        MsgServiceImplWarp.startChat(activity, "3", "海盐", "")
        chat(activity).apply {
            // Opens the chat's more panel; it is used twice below.
            val more = { findViewById<View>(com.tencent.qcloud.tuikit.tuichat.R.id.iv_more).performClick(); settle() }
            more()
            assertEquals("关注", findViewById<TextView>(R.id.tv_follow).text)
            // In this panel tv_report is what blocks the peer, as the toast and the store check
            // show.
            findViewById<View>(R.id.tv_report).performClick()
            settle()
            assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast())
            assertTrue(server.users.blocks("1", "3"))
            send("还在吗")
            // After the block the send is refused, and the text never reaches the list.
            assertEquals("blacklisted", ShadowToast.getTextOfLatestToast())
            assertTrue("还在吗" !in texts())

            more()
            findViewById<View>(R.id.tv_information).performClick()
            assertEquals(UserCardActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun interactionsListLikesAndComments() {
        // a like of user 2 and one of an account deleted since, each with its own time
        for ((liker, at) in listOf("2" to 1_600_000_000_000, "0" to 1_500_000_000_000)) {
            // Likes are stored as "liker>post id", with the time kept under the same key. "0" is
            // the deleted account.
            server.store.likes.add("$liker>101")
            server.store.likedAt["$liker>101"] = at
        }
        // One comment on post 101 by user 3, timed now.
        server.store.comments.add(Store.Comment().apply {
            id = server.store.newId(); pubId = "101"; uid = "3"; content = "真好看"; createTime = System.currentTimeMillis()
        })
        val activity = main("1")
        // startInteraction is expected to start InteractionMsgActivity, which is built from that
        // intent below.
        MsgServiceImplWarp.startInteraction(activity)
        val page = Robolectric.buildActivity(InteractionMsgActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        settle()
        val pager = page.findViewById<ViewPager2>(R.id.inter_vp)
        // The page opens on its third tab, which lists likes.
        assertEquals(2, pager.currentItem)
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position by
        // default, so this finds the current page.
        fun rows(id: Int = R.id.tv_msg) = views(page.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView())
            .filter { it.id == id }.map { (it as TextView).text.toString() }
        assertEquals(listOf("赞了你的作品", "赞了你的作品"), rows())
        // The deleted account has no name, so its row shows an empty one.
        assertEquals(listOf("山风", ""), rows(R.id.tv_name))
        // Newest first, 1.6e12 before 1.5e12, both formatted in the default time zone.
        assertEquals(listOf(1_600_000_000_000, 1_500_000_000_000).map { com.blankj.utilcode.util.TimeUtils.millis2String(it, "yyyy-MM-dd HH:mm") }, rows(R.id.tv_date))
        pager.currentItem = 1
        settle()
        assertEquals(listOf("真好看"), rows())
    }

    @Test
    fun imLogsInWithTheBackendSignatureAndBadgesUnread() {
        // Both messages reach user 3 before user 3 logs in.
        sendAs("2", "3", "在吗")
        sendAs("4", "3", "你好")
        val activity = main("3")
        // The start-up login is expected to succeed for user 3 with the signature fetched for that
        // user.
        assertEquals("3", V2TIMManager.getInstance().loginUser)
        // Two senders, one unread message each, so the badge shows 2.
        assertEquals(2, nav(activity).getBadge(AppR.id.navigation_msg)!!.number)
    }

    @Test
    fun imLoginFailsWithAnotherAccountsSignature() {
        sendAs("3", "1", "在吗")
        // User 1 is logged in with user 2's token, so the fetched signature does not match user 1.
        val activity = main("1", tokenOf = "2")
        assertNull(V2TIMManager.getInstance().loginUser)
        // With no IM login, user 3's message is not counted and no badge appears.
        assertNull(nav(activity).getBadge(AppR.id.navigation_msg))
    }
}
