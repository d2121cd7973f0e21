/*
 * Drives two service wrappers against a bare AppCompatActivity under Robolectric. In the first
 * test, the gift dialog's charge button must start RechargeActivity, and that activity must build
 * with its data binding. In the second, showShare must raise an alert dialog titled with the
 * ShareBean's title and listing the share platforms. Each test gets a fresh activity from start,
 * and the startup provider is set up before that activity is built.
 */
package com.tellevio.library

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import com.comm.library.base.bean.ShareBean
import com.comm.library.service.gift.GiftServiceImplWarp
import com.comm.library.service.mob.MobServiceImplWarp
import com.tellevio.library.activity.RechargeActivity
import com.tellevio.library.databinding.ActivityRechargeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The gift sheet (and its recharge screen) and the share service, both reached through their routes. */
@RunWith(RobolectricTestRunner::class)
class GiftAndShareTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        // Registered before any activity is built, so the androidx-startup initializers behind
        // this authority have run by the time the gift or share services touch them.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.example.myapplication.androidx-startup")
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun giftSheetOpensRecharge() {
        GiftServiceImplWarp.showGiftDialog(activity)
        // Idling the main looper runs whatever showGiftDialog left pending, so the dialog's views
        // exist before tvCharge is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.tvCharge).performClick()

        // nextStartedActivity only hands back the recorded intent and Robolectric does not launch
        // it, so the next steps build RechargeActivity by hand from that same intent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RechargeActivity::class.java.name, started.component!!.className)
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java, started).setup().get()
        assertTrue(recharge.mDatabind is ActivityRechargeBinding)
    }

    @Test
    fun shareShowsThePlatformsWithThePostTitle() {
        MobServiceImplWarp.showShare(activity, ShareBean().apply { title = "我的动态"; text = "正文"; url = "http://127.0.0.1/p/1" })

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("我的动态", shadowOf(dialog).title)
        // The whole items list is compared, so both the platform names and their order are pinned.
        assertEquals(listOf("Wechat", "WechatMoments", "QQ", "QZone", "SinaWeibo"), shadowOf(dialog).items.map { it.toString() })
    }
}
