package com.user.library

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.user.library.activity.LoginCodeActivity
import com.user.library.activity.SettingActivity
import com.user.library.fragment.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job A9: the account tab, found through its route (/user/lib/my) as MainActivity's nav graph will
 * host it (destination navigation_account). Here a guest opens it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    @Before
    fun start() = startApp()

    @Test
    fun guestSeesTheLoginPromptAndSettings() {
        val fragment = ARouter.getInstance().build("/user/lib/my").navigation() as Fragment
        assertTrue(fragment is MyFragment)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        assertEquals("账号未登录", ShadowToast.getTextOfLatestToast())
        val my = fragment as MyFragment
        assertEquals("注册/登录", my.mDatabind.nickname.text.toString())
        assertEquals(listOf("作品", "收藏", "私密", "历史", "喜欢"), (0 until my.mDatabind.myTab.tabCount).map { my.mDatabind.myTab.getTabAt(it)!!.text.toString() })

        // A guest's tap on the name asks for a login; settings opens without one.
        my.mDatabind.nickname.performClick()
        assertEquals(LoginCodeActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        my.mDatabind.click!!.toSetting()
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
