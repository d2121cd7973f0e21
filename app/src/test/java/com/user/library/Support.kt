package com.user.library

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.startup.InitializationProvider
import com.comm.library.utlis.CacheUtil
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer

/**
 * The backend stand-in on a free loopback port, started once for the whole test JVM (the app's
 * services keep the base URL they were first built with), shared with the home tests.
 */
val server: AppServer get() = com.home.library.HomeTestSupport.server

/** Starts the app's startup installers as a phone would, and the backend stand-in. */
fun startApp() {
    server
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.example.myapplication.androidx-startup")
    // MMKV's stand-in keeps its values for the whole test JVM: each test starts logged out.
    CacheUtil.delUser()
    CacheUtil.setRefreshToken("")
    // The double-tap guard's last tap time is static too; the test clock starts afresh each test.
    com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000)
}

/** Runs the main looper until the condition holds (network answers come from another thread). */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    assertTrue("timed out", condition())
}

/** Lets requests that are not expected to change anything come back. */
fun settle() {
    repeat(25) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The screen's text fields, in layout order. */
fun Activity.edits(): List<EditText> = views(window.decorView).filterIsInstance<EditText>()

private fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** Logs in by SMS code through the login screen, as a new or returning user; returns the user id. */
fun loginAs(phone: String): String {
    CacheUtil.delUser()
    val login = Robolectric.buildActivity(com.user.library.activity.LoginCodeActivity::class.java).setup().get()
    val (phoneField, codeField) = login.edits()
    phoneField.setText(phone)
    login.mDatabind.click!!.getCode()
    waitFor { server.users.smsCode(phone) != null }
    codeField.setText(server.users.smsCode(phone))
    login.mDatabind.state!!.selected.set(true)
    login.mDatabind.click!!.login()
    waitFor { CacheUtil.getUserId().isNotEmpty() }
    return CacheUtil.getUserId()
}

/** Opens the activity the caller started, as the system would. */
fun <T : Activity> Activity.opened(type: Class<T>): T {
    val intent = shadowOf(this).nextStartedActivity
    org.junit.Assert.assertEquals(type.name, intent.component?.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** A row of a RecyclerView, laid out. */
fun androidx.recyclerview.widget.RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
