package com.user.library

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.comm.library.service.user.UserServiceImplWarp
import com.user.library.fragment.HistoryFragment
import com.user.library.fragment.LikeFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The account tab's history and likes tabs: the posts the user watched and liked, from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileListsTest {
    @Before
    fun start() = startApp()

    private fun show(fragment: Fragment): Fragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun watchedAndLikedPostsListOnTheirTabs() {
        val me = loginAs("13700000009")
        // A watch is recorded the way the video pages record it (past the login tap's double-tap
        // guard); a like as the feeds leave it.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000)
        UserServiceImplWarp.creatWatcheHistory("103")
        waitFor { "$me>103" in server.store.history }
        server.store.likes.add("$me>102")
        server.store.likes.add("$me>101")

        val history = show(HistoryFragment()) as HistoryFragment
        waitFor { history.mRecy.itemCount == 1 }
        val likes = show(LikeFragment()) as LikeFragment
        waitFor { likes.mRecy.itemCount == 2 }
    }
}
