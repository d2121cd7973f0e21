/*
 * Tests the launch screen's privacy consent. Before each test the androidx.startup provider runs
 * as it would on a device; LaunchActivity is then built and the main looper idled, so the popup
 * and any navigation take effect. Agreeing must store consent, start MainActivity and finish, and
 * a later launch must skip the popup. Disagreeing must call System.exit(0), which ExitCatcher
 * captures, with nothing stored or started. A last test resolves the main service through its
 * route.
 */
package com.example.myapplication

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.comm.library.R as CommR
import com.comm.library.service.main.MainServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.example.myapplication.activity.LaunchActivity
import com.example.myapplication.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The first launch asks for privacy consent; the answer decides the way on. And the route it rests on. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    /**
     * Registers the provider under the startup authority, so the installers run before any
     * activity is built.
     */
    @Before
    fun startAsAPhoneWould() {
        // The manifest's androidx.startup provider runs the installers (Robolectric does not start
        // providers by itself).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.example.myapplication.androidx-startup")
    }

    private fun launch(): LaunchActivity {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Idling lets posted work, such as showing the popup or redirecting, finish before the
        // caller inspects the activity.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun agreeingStoresConsentAndOpensMain() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        val activity = launch()
        val hint = activity.findViewById<TextView>(CommR.id.tv_hint)
        assertTrue(hint.text.toString().contains("《隐私政策》"))
        // Before consent nothing is started; the activity waits for a button.
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<Button>(CommR.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(CacheUtil.isAgreePrivacy())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)

        // A later launch finds the stored consent and goes straight on, with no popup.
        val again = launch()
        // A null btn_ok shows that no popup was inflated; the consent stored by the first launch
        // is read back here.
        assertNull(again.findViewById(CommR.id.btn_ok))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    @Test
    fun disagreeingEndsTheProcess() {
        val activity = launch()
        val exit = ExitCatcher()
        // The catcher is installed only around the click and removed in finally, because a
        // SecurityManager left in place would turn every later System.exit in the JVM into this
        // exception.
        System.setSecurityManager(exit)
        try {
            activity.findViewById<Button>(CommR.id.btn_cancel).performClick()
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        // status holds the code passed to exit; it stays null if exit was never reached.
        assertEquals(0, exit.status)
        assertFalse(CacheUtil.isAgreePrivacy())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun mainServiceIsFoundThroughItsRoute() {
        val app = RuntimeEnvironment.getApplication()
        MainServiceImplWarp.goHome(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // The check masks a single bit, so other flags may be set as well.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
