/*
 * Covers the account flows against the test server: SMS-code login reached through the login
 * route, registration, password login, password reset and token refresh. Each flow destructures
 * the activity's edit fields from edits(), calls the binding's click handlers directly, and then
 * checks both CacheUtil's stored session and the server's user records. requestCode ties the two
 * sides together: it fires a code request, waits until the server holds a code for that phone, and
 * returns it. The code typed is therefore always the one the server issued.
 */
package com.user.library

import android.app.Activity
import com.comm.library.eventViewModel
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.utlis.CacheUtil
import com.example.myapplication.activity.MainActivity
import com.user.library.activity.ForgetPwdActivity
import com.user.library.activity.LoginCodeActivity
import com.user.library.activity.LoginPwdActivity
import com.user.library.activity.LoginRegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login by SMS code or password, register, forgotten password and token refresh. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun start() = startApp()

    /** The login route, as the app's login gate takes it from another screen. */
    private fun openCodeLogin(): LoginCodeActivity {
        // A plain Activity is the caller, so the only intent it records is the one startLogin
        // sends.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserServiceImplWarp.startLogin(caller)
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(LoginCodeActivity::class.java.name, intent.component?.className)
        // Building from the captured intent keeps any extras startLogin put on it.
        return Robolectric.buildActivity(LoginCodeActivity::class.java, intent).setup().get()
    }

    private fun requestCode(phone: String, getCode: () -> Unit): String {
        getCode()
        // The request completes asynchronously, so the code is read only after the server has one
        // for this phone. A successful login uses it up, so each flow calls this right before
        // typing it.
        waitFor { server.users.smsCode(phone) != null }
        return server.users.smsCode(phone)
    }

    @Test
    fun smsCodeLoginCreatesTheUserAndAcceptsOnlyTheIssuedCode() {
        val activity = openCodeLogin()
        val (phone, code) = activity.edits()
        val click = activity.mDatabind.click!!

        // Empty phone: the code is not requested.
        click.getCode()
        // settle lets the toast appear before it is read.
        settle()
        assertEquals("手机号为空", ShadowToast.getTextOfLatestToast())

        phone.setText("13800000001")
        val issued = requestCode("13800000001") { click.getCode() }

        // The agreement unticked: the prompt comes first, and its OK ticks it.
        code.setText(issued)
        click.login()
        val ok = activity.findViewById<android.widget.Button>(com.comm.library.R.id.btn_ok)
        ok.performClick()
        assertTrue(activity.mDatabind.state!!.selected.get())

        // A wrong code is refused and nothing is stored.
        code.setText(if (issued == "000000") "000001" else "000000")
        click.login()
        settle()
        // getToken gives "" when no session is stored, so an empty token means the wrong code
        // stored nothing.
        assertEquals("", CacheUtil.getToken())

        code.setText(issued)
        click.login()
        // The token appears only after the login response. The checks that follow tie the cached
        // id and token to the server's record for this phone.
        waitFor { CacheUtil.getToken().isNotEmpty() }
        val user = server.users.byMobile("13800000001")
        assertEquals(user.userId, CacheUtil.getUserId())
        assertEquals(user, server.users.byAccessToken(CacheUtil.getToken()))
        assertEquals(true, eventViewModel.getUsersig.value)
        assertTrue(activity.isFinishing)
        // The code is used up.
        assertNull(server.users.smsCode("13800000001"))
    }

    @Test
    fun registerThenPasswordLoginThenForgottenPassword() {
        // Register: phone, SMS code, password, agreement; then home.
        val register = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        val (phone, code, password) = register.edits()
        phone.setText("13800000002")
        val issued = requestCode("13800000002") { register.mDatabind.click!!.getCode() }
        code.setText(issued)
        password.setText("secret1")
        // Ticking the agreement through state skips the prompt that the first test goes through.
        register.mDatabind.state!!.selected.set(true)
        register.mDatabind.click!!.register()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity on the next
        // line can still read it.
        waitFor { shadowOf(register).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(register).nextStartedActivity.component?.className)
        val userId = server.users.byMobile("13800000002").userId
        assertEquals(userId, CacheUtil.getUserId())
        // Clears the cached session so the password login starts from none.
        CacheUtil.delUser()

        // Password login: a wrong password is refused, the right one logs in.
        val pwd = Robolectric.buildActivity(LoginPwdActivity::class.java).setup().get()
        val (pwdPhone, pwdPassword) = pwd.edits()
        pwdPhone.setText("13800000002")
        pwdPassword.setText("wrong")
        pwd.mDatabind.state!!.selected.set(true)
        pwd.mDatabind.click!!.login()
        settle()
        // Still empty, so the wrong password stored no session.
        assertEquals("", CacheUtil.getToken())
        pwdPassword.setText("secret1")
        pwd.mDatabind.click!!.login()
        // Waiting on the registered user's id, not only on a token, confirms that user is the one
        // logged in.
        waitFor { CacheUtil.getUserId() == userId }

        // Forgotten password: a new password through an SMS code; the old one stops working.
        CacheUtil.delUser()
        val forget = Robolectric.buildActivity(ForgetPwdActivity::class.java).setup().get()
        val (fPhone, fCode, fPassword) = forget.edits()
        fPhone.setText("13800000002")
        fCode.setText(requestCode("13800000002") { forget.mDatabind.click!!.getCode() })
        fPassword.setText("secret2")
        forget.mDatabind.click!!.forget()
        waitFor { shadowOf(forget).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(forget).nextStartedActivity.component?.className)
        // The password screen built earlier is reused with the old password, which must now be
        // refused.
        pwdPassword.setText("secret1")
        // Clears the session that the reset left, so an empty token afterwards shows this login
        // failed.
        CacheUtil.delUser()
        pwd.mDatabind.click!!.login()
        settle()
        assertEquals("", CacheUtil.getToken())
    }

    @Test
    fun tokenRefreshReplacesTheSession() {
        val activity = openCodeLogin()
        val (phone, code) = activity.edits()
        phone.setText("13800000003")
        code.setText(requestCode("13800000003") { activity.mDatabind.click!!.getCode() })
        activity.mDatabind.state!!.selected.set(true)
        activity.mDatabind.click!!.login()
        waitFor { CacheUtil.getToken().isNotEmpty() }
        val oldToken = CacheUtil.getToken()

        // After the refresh, the old token must map to no user, the new one to the cached user,
        // and a refresh token must remain stored.
        UserServiceImplWarp.tokenRef()
        waitFor { CacheUtil.getToken() != oldToken }
        assertNull(server.users.byAccessToken(oldToken))
        assertEquals(CacheUtil.getUserId(), server.users.byAccessToken(CacheUtil.getToken()).userId)
        assertNotEquals("", CacheUtil.getRefreshToken())
    }
}
