package com.user.library

import android.os.Looper
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.comm.library.service.user.UserServiceImplWarp
import com.user.library.activity.LoginCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job A8: login, reached through the user service's route as the app's login gate reaches it. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun startAsAPhoneWould() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.example.myapplication.androidx-startup")
    }

    @Test
    fun loginGateOpensCodeLogin() {
        // The gate is a tap in another screen (MainActivity's tabs); any activity stands for it here.
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        UserServiceImplWarp.startLogin(caller)
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(LoginCodeActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(LoginCodeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<TextView>(R.id.tv_hint).text.contains("《用户协议》"))
    }
}
