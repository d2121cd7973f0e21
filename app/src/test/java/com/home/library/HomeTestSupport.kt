package com.home.library

import android.os.Looper
import androidx.startup.InitializationProvider
import com.comm.library.BaseApplication
import com.comm.library.service.im.ImService
import com.comm.library.service.im.ImServiceImplWarp
import com.comm.library.service.publish.PublishService
import com.comm.library.service.publish.PublishServiceImplWarp
import com.comm.library.service.user.UserService
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.comm.library.network.NetworkApi
import com.luck.picture.lib.utils.DoubleUtils
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * What the home tests share: one backend stand-in for the whole run (the app's services keep the
 * base URL they were first built with), the app started as a phone would, and the login state
 * written where the app keeps it.
 */
object HomeTestSupport {
    val server: AppServer by lazy { AppServer(0).start().also { System.setProperty("app.baseUrl", it.baseUrl()) } }

    /**
     * Calls the home jobs made to the user, IM and publish services (those modules, each with its
     * own issue, are not in this build).
     */
    val userCalls = ArrayList<Pair<String, List<Any?>>>()

    fun startApp(loggedInAs: String? = null) {
        server
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.example.myapplication.androidx-startup")
        CacheUtil.setAgreePrivacy(true)
        CacheUtil.setToken(if (loggedInAs == null) "" else server.store.login(loggedInAs))
        CacheUtil.setUserId(loggedInAs ?: "")
        CacheUtil.setYoung(false)
        CacheUtil.putHistory(mutableListOf())
        // The app-wide view models (top-level lazy values) and PictureSelector's click guard live as
        // long as the test JVM, not one app start: give them this start's values.
        val facade = Class.forName("com.comm.library.BaseApplicationKt")
        for ((name, value) in listOf("eventViewModelDelegate" to BaseApplication.eventViewModelInstance, "appViewModelDelegate" to BaseApplication.appViewModelInstance)) {
            val lazy = facade.getDeclaredField(name).apply { isAccessible = true }.get(null)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
        }
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600)
        userCalls.clear()
        UserServiceImplWarp.service = recorder(UserService::class.java)
        ImServiceImplWarp.service = recorder(ImService::class.java)
        PublishServiceImplWarp.service = recorder(PublishService::class.java)
    }

    private fun <T> recorder(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
        userCalls.add(m.name to (args?.toList() ?: emptyList()))
        if (m.returnType == Int::class.javaPrimitiveType) 0 else null
    })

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

    fun calls(name: String) = userCalls.filter { it.first == name }.map { it.second }
}
