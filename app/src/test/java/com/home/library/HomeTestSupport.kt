package com.home.library

import android.os.Looper
import com.comm.library.BaseApplication
import com.comm.library.utlis.CacheUtil
import com.comm.library.network.NetworkApi
import com.luck.picture.lib.utils.DoubleUtils
import okhttp3.OkHttpClient
import com.user.library.loginAs
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import java.time.Duration

/**
 * What the home tests share: one backend stand-in for the whole run (the app's services keep the
 * base URL they were first built with) and the app started as a phone would, with its own services
 * from their routes and a user logged in through the login screen.
 */
object HomeTestSupport {
    val server: AppServer by lazy { AppServer(0).start().also { System.setProperty("app.baseUrl", it.baseUrl()) } }

    /**
     * Starts the app logged out (the user tests' startApp), then, for [loggedInAs] (a user id of the
     * seed), logs that user in through the login screen with an SMS code.
     */
    fun startApp(loggedInAs: String? = null) {
        com.user.library.startApp()
        CacheUtil.setAgreePrivacy(true)
        CacheUtil.setYoung(false)
        CacheUtil.putHistory(mutableListOf())
        // The app-wide view models (top-level lazy values) and PictureSelector's click guard live as
        // long as the test JVM, not one app start: give them this start's values.
        val facade = Class.forName("com.comm.library.BaseApplicationKt")
        for ((name, value) in listOf("eventViewModelDelegate" to BaseApplication.eventViewModelInstance, "appViewModelDelegate" to BaseApplication.appViewModelInstance)) {
            val lazy = facade.getDeclaredField(name).apply { isAccessible = true }.get(null)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
        }
        if (loggedInAs != null) loginAs(server.store.user(loggedInAs).mobile)
        started()
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600)
    }

    /** The screens the app asked the system to open since the last call, by class name. */
    fun started(): List<String> =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component!!.className }.toList()

    /**
     * Lets the app's requests to the stand-in finish and their results reach the main thread; the
     * main looper's clock moves on at least a second, as a user's pause between taps would.
     */
    fun settle(rounds: Int = 10) {
        var quiet = 0
        var round = 0
        while ((round < rounds || quiet < 3) && round < 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            quiet = if (requestsRunning() == 0 && shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
            round++
        }
    }

    /** The app's HTTP calls still on their way (OkHttp's count of the app client's running calls). */
    private fun requestsRunning(): Int {
        val client = NetworkApi::class.java.getDeclaredField("client\$delegate").apply { isAccessible = true }.get(NetworkApi.INSTANCE) as Lazy<*>
        return if (client.isInitialized()) (client.value as OkHttpClient).dispatcher().runningCallsCount() else 0
    }
}
