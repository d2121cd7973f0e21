package com.evranor.library

import android.Manifest
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.library.service.publish.PublishService
import com.comm.library.BaseApplication
import com.comm.library.utlis.CacheUtil
import com.comm.library.service.publish.PublishServiceImplWarp
import com.home.library.HomeTestSupport
import com.luck.picture.lib.utils.DoubleUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evranor.library.activity.PublishActivity
import com.evranor.library.activity.SelectPicActivity
import com.evranor.library.fragment.SelectPicFragment
import com.luck.picture.lib.config.SelectMimeType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The publish tests start the app as the home tests do (one backend stand-in, a logged-in user),
 * with the publish module's own service from its route, and the media permissions granted.
 */
object PublishTestSupport {
    val server get() = HomeTestSupport.server

    /** The posts before the test; the test's own go again at its end, so other tests find the seed. */
    private var seedPosts = emptyList<Any>()

    fun startApp(loggedInAs: String? = null) {
        HomeTestSupport.startApp(loggedInAs)
        seedPosts = server.store.posts.toList()
        before = viewModels(BaseApplication.eventViewModelInstance, BaseApplication.appViewModelInstance)
        // the picker's double-tap guard keeps the last tap's time across tests, whose clocks start over
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        PublishServiceImplWarp.service = ARouter.getInstance().build("/publish/lib").navigation() as PublishService
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    fun settle(rounds: Int = 10) = HomeTestSupport.settle(rounds)

    /** Settles until [done] holds (media, uploads and lists come from worker threads), for at most about 20 s. */
    fun settleUntil(done: () -> Boolean) {
        repeat(100) { if (done()) return else settle(2) }
    }

    /** The picker with the device's media; picks the first item of the "all" tab and goes on. */
    fun pickFirst(): PublishActivity {
        val picker = Robolectric.buildActivity(SelectPicActivity::class.java).setup().get().also { settle() }
        val all = picker.supportFragmentManager.fragments.filterIsInstance<SelectPicFragment>().first { it.selectTag == SelectMimeType.ofAll() }
        val grid = all.requireView().findViewById<RecyclerView>(R.id.recycler)
        settleUntil { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
        settle()
        picker.findViewById<View>(R.id.tv_next).performClick()
        return Robolectric.buildActivity(PublishActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get().also { settle(20) }
    }

    /**
     * The app-wide view models are top-level lazy values that live as long as the test JVM, not one
     * app start: give them this start's, and back the earlier ones (without this test's sticky
     * events) to the tests that follow. Returns the earlier ones.
     */
    private fun viewModels(events: Any?, app: Any?): Pair<Any?, Any?> {
        val facade = Class.forName("com.comm.library.BaseApplicationKt")
        return listOf("eventViewModelDelegate" to events, "appViewModelDelegate" to app).map { (name, value) ->
            val lazy = facade.getDeclaredField(name).apply { isAccessible = true }.get(null)
            val field = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            field.get(lazy).also { field.set(lazy, value) }
        }.let { it[0] to it[1] }
    }

    private var before: Pair<Any?, Any?>? = null

    /** Leaves the app's stored state as a first launch finds it, for the tests that follow. */
    fun finish() {
        server.store.posts.retainAll(seedPosts.toSet())
        before?.let { viewModels(it.first, it.second) }
        CacheUtil.setAgreePrivacy(false)
        CacheUtil.setToken("")
        CacheUtil.setUserId("")
    }
}
