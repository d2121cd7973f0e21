/*
 * Exercises the account tab two ways. As a guest, its ARouter route is resolved to a fragment and
 * hosted in a plain FragmentActivity. After a login, it is opened from MainActivity's bottom bar.
 * The logged-in tests first seed the server through the same calls the app makes (publishDynamic,
 * like and collect requests, the watch-history service). They then page the ViewPager so each
 * tab's fragment is created and resumed before waiting on its list. Asynchronous results are
 * awaited with waitFor or settle, never assumed to be immediate.
 */
package com.user.library

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.user.library.activity.LoginCodeActivity
import com.user.library.activity.SettingActivity
import com.user.library.fragment.MyFragment
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.comm.library.base.request.BaseRequest
import com.comm.library.service.user.UserServiceImplWarp
import com.evranor.library.bean.PublishBodyBean
import com.evranor.library.publishService
import com.comm.library.base.bean.StaggeredDataBean
import com.example.myapplication.R as AppR
import com.example.myapplication.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.home.library.fragment.ImageDetailsFragment
import com.user.library.fragment.CollectFragment
import com.user.library.fragment.HistoryFragment
import com.user.library.fragment.LikeFragment
import com.user.library.fragment.WorksFragment
import kotlinx.coroutines.runBlocking
import java.time.Duration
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
 * The account tab, found through its route (/user/lib/my) by a guest, and from
 * MainActivity's bottom bar (destination navigation_account) after a real login.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    @Before
    fun start() = startApp()

    @Test
    fun guestSeesTheLoginPromptAndSettings() {
        // navigation() only gives back the fragment instance; its views and mDatabind exist only
        // once it is added to a host, as the next lines do.
        val fragment = ARouter.getInstance().build("/user/lib/my").navigation() as Fragment
        assertTrue(fragment is MyFragment)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view is in place before settle
        // lets pending work run.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        // The latest toast must be the not-logged-in message, which shows the guest path was taken
        // when the fragment loaded.
        assertEquals("账号未登录", ShadowToast.getTextOfLatestToast())
        val my = fragment as MyFragment
        assertEquals("注册/登录", my.mDatabind.nickname.text.toString())
        // Titles are read in index order, so this also fixes the five-tab order that the paging
        // loop in the logged-in test relies on.
        assertEquals(listOf("作品", "收藏", "私密", "历史", "喜欢"), (0 until my.mDatabind.myTab.tabCount).map { my.mDatabind.myTab.getTabAt(it)!!.text.toString() })

        // A guest's tap on the name asks for a login; settings opens without one.
        my.mDatabind.nickname.performClick()
        // nextStartedActivity removes the intent it returns, so the settings check below sees only
        // the launch made by toSetting.
        assertEquals(LoginCodeActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        my.mDatabind.click!!.toSetting()
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    fun loggedInTabListsWhatTheUserDid() {
        // loginAs returns the user's id, which is used as the works' uid and as the prefix of the
        // history key checked below.
        val me = loginAs("13600000051")
        // What earlier calls stored: a public and a private work, a like, a collect and a watch.
        for (visible in listOf(1, 3)) runBlocking {
            publishService.publishDynamic(PublishBodyBean().apply {
                uid = me; title = "作品$visible"; visibleType = visible; isDraft = "0"
                apppublishSubCreateReqVO = listOf(StaggeredDataBean.Psub().apply { content = "a.jpg"; contentType = "1" })
            })
        }
        // done counts completed callbacks, and each waitFor waits for its own increment, so the
        // like finishes before the collect is sent.
        val calls = BaseRequest()
        var done = 0
        calls.likeRelCreate("1", "101") { done++ }
        waitFor { done == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the double-tap guard
        calls.collectRelCreate("2", "102") { done++ }
        waitFor { done == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        UserServiceImplWarp.creatWatcheHistory("103")
        // History entries are keyed as the user id and the post id joined by '>'.
        waitFor { "$me>103" in server.store.history }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(AppR.id.nav_view).findViewById<View>(AppR.id.navigation_account).performClick()
        settle()
        val host = main.supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment_activity_main) as NavHostFragment
        val my = host.childFragmentManager.primaryNavigationFragment as MyFragment
        // The nickname matching the server's record shows the profile request has finished before
        // the tabs are paged.
        waitFor { my.mDatabind.nickname.text.toString() == server.users.byId(me).nickname }

        // Collects each page once, in the order its tab is first visited. The final check reads
        // works[0], Collect, works[1] and History as tabs 0 to 3, so the works pages are tabs 0
        // and 2.
        val pages = ArrayList<Fragment>()
        for (tab in 0 until 5) {
            my.mDatabind.myVp.currentItem = tab
            settle()
            // Neighbouring pages can stay resumed across tab changes, so fragments already
            // collected are skipped, as is any MyFragment.
            pages += my.childFragmentManager.fragments.filter { it !in pages && it !is MyFragment && it.isResumed }
        }
        val works = pages.filterIsInstance<WorksFragment>()
        waitFor { works.all { it.mRecy.models?.size == 1 } }
        assertEquals(listOf("作品1", "作品3"), works.map { (it.mRecy.models!![0] as StaggeredDataBean).title })
        // models is null until the first load, so ?: 0 keeps the wait polling instead of throwing.
        waitFor { (pages.filterIsInstance<CollectFragment>().single().mRecy.models?.size ?: 0) == 1 }
        waitFor { pages.filterIsInstance<HistoryFragment>().single().mRecy.itemCount == 1 }
        waitFor { pages.filterIsInstance<LikeFragment>().single().mRecy.itemCount == 1 }

        // Paged back to the first tab, each page shows its rows again in the list on screen.
        for (tab in 3 downTo 0) {
            my.mDatabind.myVp.currentItem = tab
            settle()
        }
        assertEquals(listOf(1, 1, 1, 1), listOf(works[0].mDatabind.recyhistory, pages.filterIsInstance<CollectFragment>().single().mDatabind.recyhistory,
            works[1].mDatabind.recyhistory, pages.filterIsInstance<HistoryFragment>().single().mDatabind.recyhistory).map { it.adapter?.itemCount })
    }

    @Test
    fun aWorkTappedUnderTheDraftsHeaderOpensThatWork() {
        val me = loginAs("13600000053")
        // Three entries for the same user and visibility; only 草稿甲 has isDraft "1".
        for ((name, draft) in listOf("作品甲" to "0", "作品乙" to "0", "草稿甲" to "1")) runBlocking {
            publishService.publishDynamic(PublishBodyBean().apply {
                uid = me; title = name; visibleType = 1; isDraft = draft
                apppublishSubCreateReqVO = listOf(StaggeredDataBean.Psub().apply { content = "a.jpg"; contentType = "1" })
            })
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(AppR.id.nav_view).findViewById<View>(AppR.id.navigation_account).performClick()
        settle()
        val my = (main.supportFragmentManager.findFragmentById(AppR.id.nav_host_fragment_activity_main) as NavHostFragment).childFragmentManager.primaryNavigationFragment as MyFragment
        // The works page whose workTag is false; first throws if no such page is attached yet.
        val works = my.childFragmentManager.fragments.filterIsInstance<WorksFragment>().first { !it.workTag }
        // With one header, adapter row 0 is the header and the first model sits at row 1, which is
        // why row(1) is tapped below.
        waitFor { works.mRecy.headerCount == 1 && works.mRecy.models?.size == 2 }

        // The first work sits under the drafts' header; tapped, its own details open.
        val first = (works.mRecy.models!![0] as StaggeredDataBean).title
        works.mDatabind.recyhistory.row(1).findViewById<View>(com.comm.library.R.id.ll_body).performClick()
        settle()
        // single fails if no details fragment, or more than one, is resumed.
        val shown = works.childFragmentManager.fragments.filterIsInstance<ImageDetailsFragment>().single { it.isResumed }
        // The content must begin with the first model's title, so a tap resolved to the wrong
        // position opens a different work and fails here.
        assertTrue(shown.requireView().findViewById<TextView>(com.home.library.R.id.tv_content).text.startsWith(first))
    }
}
