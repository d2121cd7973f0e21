/*
 * Robolectric tests of the settings screen and the pages it starts. Before each test, startApp
 * clears the stored session. A test then logs in through the SMS screen with loginAs, or stays a
 * guest, and settings() opens SettingActivity from a blank caller. Buttons are driven by calling
 * the screen's click handler object directly, and each page it starts is built from the recorded
 * intent with opened(). Server answers arrive on another thread, so checks that depend on them go
 * through waitFor or settle.
 */
package com.user.library

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.example.myapplication.activity.MainActivity
import com.user.library.activity.BlackActivity
import com.user.library.activity.SettingActivity
import com.user.library.activity.WebAct
import com.user.library.activity.YoungActivity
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
import java.time.Duration

/** The settings screen and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun start() = startApp()

    /**
     * SettingActivity.start needs an activity to start from. The plain Activity only records that
     * intent, and opened() asserts the intent targets SettingActivity before building the screen.
     */
    private fun settings(): SettingActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SettingActivity.start(caller)
        return caller.opened(SettingActivity::class.java)
    }

    /**
     * Moves the main looper's clock on by a second and runs anything posted with a delay up to
     * then. The test calls it between taps, so consecutive clicks are a second apart on that
     * clock.
     */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun blacklistYouthModeAgreementAndLogOut() {
        // The first login only creates an account to block. The second login leaves the session on
        // the viewer, so other is never the current user.
        val other = loginAs("13700000021")
        loginAs("13700000022")
        val screen = settings()
        waitFor { screen.mDatabind.tvResult.text == "未认证" }

        // Blacklist: a user blocked elsewhere shows here, with their avatar; removing empties the list.
        val avatar = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "avatar0021.png").path
        server.users.byId(other).avatar = avatar
        UserServiceImplWarp.addBlack(other) {}
        // addBlack is given an empty callback, so completion is seen on the server instead: the
        // user of the current token gains a blocked entry.
        waitFor { server.users.blocked(server.users.byAccessToken(CacheUtil.getToken())).isNotEmpty() }
        screen.mDatabind.mClick!!.blackLis()
        val black = screen.opened(BlackActivity::class.java)
        waitFor { black.mDatabind.recyBlack.adapter?.itemCount == 1 }
        val row = black.mDatabind.recyBlack.row(0)
        assertEquals("用户0021", row.findViewById<TextView>(R.id.tv_username).text.toString())
        // Glide keeps its request on the view under glide_custom_view_target_tag. Reading
        // SingleRequest's private model field by reflection shows which path the row asked Glide
        // to load.
        val load = row.findViewById<android.view.View>(R.id.iv_user).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertEquals(avatar, com.bumptech.glide.request.SingleRequest::class.java.getDeclaredField("model").apply { isAccessible = true }.get(load))
        pause()
        row.findViewById<android.view.View>(R.id.iv_user).performClick()
        assertEquals(other, shadowOf(black).nextStartedActivity.getStringExtra(com.user.library.activity.UserCardActivity.USERCARD_KEY))
        pause()
        // In this list, btn_follow removes the block. The server's blocked list for the current
        // token going empty confirms it.
        row.findViewById<Button>(R.id.btn_follow).performClick()
        waitFor { server.users.blocked(server.users.byAccessToken(CacheUtil.getToken())).isEmpty() }

        // Youth mode: a password set twice alike turns it on.
        pause()
        screen.mDatabind.mClick!!.isYoung()
        val young = screen.opened(YoungActivity::class.java)
        young.mDatabind.btnOpen.performClick()
        // These fields belong to the password view shown after btnOpen. Two equal entries let
        // commit turn youth mode on and keep the password.
        young.findViewById<EditText>(com.comm.library.R.id.et_pwd1).setText("1234")
        young.findViewById<EditText>(com.comm.library.R.id.et_pwd2).setText("1234")
        young.findViewById<Button>(com.comm.library.R.id.btn_commit).performClick()
        assertTrue(CacheUtil.isYoung())
        assertEquals("1234", CacheUtil.getYoungPwd())

        // The agreement opens in the in-app web page.
        pause()
        screen.mDatabind.mClick!!.agreement()
        val web = screen.opened(WebAct::class.java)
        assertEquals("http://app.example/api/login/appSite?type=10", web.mDatabind.vm!!.mUrl.get())

        // Log out: the session is dropped locally and the app goes home.
        screen.mDatabind.mClick!!.logOut()
        // Both checks run right after logOut with no waiting, so clearing the stored id and
        // starting MainActivity both happen inside that call.
        assertEquals("", CacheUtil.getUserId())
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun youthModeStaysOffWithNoPassword() {
        loginAs("13700000025")
        val screen = settings()
        screen.mDatabind.mClick!!.isYoung()
        val young = screen.opened(YoungActivity::class.java)
        young.mDatabind.btnOpen.performClick()
        // Neither password field is filled, so commit rejects the entry with a toast and youth
        // mode stays off.
        young.findViewById<Button>(com.comm.library.R.id.btn_commit).performClick()
        assertEquals("请核对密码", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(CacheUtil.isYoung())
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServer() {
        loginAs("13700000023")
        // The account tab stores the account when the profile loads; settings is opened from there.
        CacheUtil.setUserAccount(server.users.byMobile("13700000023").userAccount)
        val screen = settings()
        screen.mDatabind.mClick!!.logOff()
        // The confirm's "注销" is its cancel button.
        screen.window.decorView.touchables.filterIsInstance<TextView>().first { it.text == "注销" }.performClick()
        waitFor { server.users.byMobile("13700000023") == null }
        waitFor { CacheUtil.getUserId().isEmpty() }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun realNameCheckStartsAndStaysUnverified() {
        loginAs("13700000024")
        val screen = settings()
        waitFor { screen.mDatabind.tvResult.text == "未认证" }
        screen.mDatabind.mClick!!.realName()
        val realName = screen.opened(com.user.library.activity.RealNameActivity::class.java)
        realName.mDatabind.btncommit.performClick()
        assertEquals("请检查填入信息", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        // The face-check count is taken before the valid submit, so the wait below looks for
        // exactly one new start.
        val started = server.users.faceChecksStarted()
        shadowOf(realName.application).grantPermissions("android.permission.READ_PHONE_STATE")
        realName.mDatabind.etName.setText("张三")
        realName.mDatabind.etCardNo.setText("110101199003070000")
        realName.mDatabind.btncommit.performClick()
        // The certify id comes back; the face check (a plain stand-in) reports the user left it.
        waitFor { server.users.faceChecksStarted() == started + 1 }
        // settle lets any further answers arrive. After that, the real-name screen must still be
        // open.
        settle()
        assertFalse(realName.isFinishing)
    }

    @Test
    fun settingsSendsAGuestToLogin() {
        // There is no loginAs here. startApp has just deleted the session, so the screen runs as a
        // guest.
        val screen = settings()
        screen.mDatabind.mClick!!.logOff()
        assertEquals(com.user.library.activity.LoginCodeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // nextStartedActivity hands out each recorded intent once. A null second read shows logOff
        // started only the login screen.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(CacheUtil.isYoung())
    }
}
