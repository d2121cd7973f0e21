package com.ixvevex.library

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.comm.library.service.im.ImServiceImplWarp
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

/** Jobs A16/A17: the messages tab, IM login with the backend's signature and the unread badge. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    /** The app started as a phone would, with [userId] logged in (token from [tokenOf]). */
    private fun main(userId: String, tokenOf: String = userId): MainActivity {
        server
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.example.myapplication.androidx-startup")
        CacheUtil.setAgreePrivacy(true)
        CacheUtil.setYoung(false)
        CacheUtil.setToken(server.store.login(tokenOf))
        CacheUtil.setUserId(userId)
        UserServiceImplWarp.service = UserServiceImpl()
        ImServiceImplWarp.service = ImServiceImpl()
        V2TIMManager.getInstance().logout(noop)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    private val noop = object : V2TIMCallback {
        override fun onSuccess() {}
        override fun onError(code: Int, desc: String) {}
    }

    /** Another user sends [text] to [to] through IM (as their own phone would). */
    private fun sendAs(from: String, to: String, text: String) {
        val im = V2TIMManager.getInstance()
        im.initSDK(null, 0)
        im.login(from, Integer.toHexString("$from:$from".hashCode()) + from, noop)
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), to,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(t: V2TIMMessage) {}
                override fun onError(code: Int, desc: String) = throw AssertionError(desc)
            })
        im.logout(noop)
    }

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
    fun imLogsInWithTheBackendSignatureAndBadgesUnread() {
        sendAs("2", "3", "在吗")
        sendAs("4", "3", "你好")
        val activity = main("3")
        assertEquals("3", V2TIMManager.getInstance().loginUser)
        assertEquals(2, nav(activity).getBadge(AppR.id.navigation_msg)!!.number)
    }

    @Test
    fun imLoginFailsWithAnotherAccountsSignature() {
        sendAs("3", "1", "在吗")
        val activity = main("1", tokenOf = "2")
        assertNull(V2TIMManager.getInstance().loginUser)
        assertNull(nav(activity).getBadge(AppR.id.navigation_msg))
    }
}
