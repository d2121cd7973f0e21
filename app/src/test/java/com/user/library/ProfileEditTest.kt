package com.user.library

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.user.library.activity.UserEditActivity
import com.user.library.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Job A10: editing one's profile: birthday (and its zodiac sign), height, then saving it. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @Before
    fun start() = startApp()

    @Test
    fun birthdayAndHeightAreSaved() {
        val me = loginAs("13500000041")
        val profile = UserInfoBean.Data().apply {
            userId = me
            nickname = server.users.byId(me).nickname
            userAccount = server.users.byId(me).userAccount
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserEditActivity.start(caller, profile)
        val edit = caller.opened(UserEditActivity::class.java)

        edit.mDatabind.click!!.birthday()
        val dateDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val wheels = findWheels(dateDialog)
        wheels.year.value = 1995
        wheels.month.value = 1
        wheels.day.value = 2
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // Jan 2 is Capricorn (1.2 would have been read as Jan 20, Aquarius).
        assertEquals("摩羯座", edit.mDatabind.data!!.strXz.get())

        edit.mDatabind.click!!.height()
        val heightDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val wheel = findWheel(heightDialog)
        wheel.value = 180 - 100
        heightDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()

        edit.mDatabind.inctitle.tvToolbarRight.performClick()
        waitFor { server.users.byId(me).height == "180" }
        assertEquals("1995-1-2", server.users.byId(me).birthday)
        waitFor { edit.isFinishing }
    }

    private fun findWheels(dialog: AlertDialog): DateWheelLayout =
        all(dialog.window!!.decorView).filterIsInstance<DateWheelLayout>().first()

    private fun findWheel(dialog: AlertDialog): NumberPicker =
        all(dialog.window!!.decorView).filterIsInstance<NumberPicker>().first()

    private fun all(view: android.view.View): List<android.view.View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
