/*
 * Opens UserEditActivity through its start helper from a plain caller activity, passing a
 * UserInfoBean.Data filled from the server's copy of a freshly logged-in user. One test sets
 * birthday and height through their wheel dialogs, saves with the toolbar's right button and reads
 * the saved values back from the server. The other grants media permissions and registers a
 * one-picture media provider. It then picks that picture twice through the picture selector, for
 * avatar and background, and checks the uploaded files. Dialog widgets are found by walking each
 * dialog's view tree rather than by id.
 */
package com.user.library

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.NumberPicker
import android.Manifest
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evranor.library.FakeMediaStore
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.user.library.activity.UserEditActivity
import com.user.library.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

/** Editing one's profile: birthday (and its zodiac sign), height, avatar and background, then saving it. */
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
        // Month and day are plain numbers; the server later holds "1995-1-2", so neither part is
        // zero-padded.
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
        // The height wheel's value sits 100 below the height, so 80 selects 180, which the server
        // later holds as "180".
        wheel.value = 180 - 100
        heightDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()

        // The toolbar's right button saves. The wait watches the server's height because the save
        // completes asynchronously.
        edit.mDatabind.inctitle.tvToolbarRight.performClick()
        waitFor { server.users.byId(me).height == "180" }
        assertEquals("1995-1-2", server.users.byId(me).birthday)
        // The screen finishes once the save has gone through.
        waitFor { edit.isFinishing }
    }

    @Test
    fun avatarAndBackgroundAreUploadedAndSaved() {
        val me = loginAs("13500000042")
        // Granted before the picker opens so it can query the media provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // 4096 known bytes, so the stored-file length check at the end confirms the whole file was
        // uploaded.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "face.jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        FakeMediaStore.add(photo, "image/jpeg")
        // Registered under the "media" authority so the picker's queries reach the provider
        // holding face.jpg.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserEditActivity.start(caller, UserInfoBean.Data().apply { userId = me; nickname = server.users.byId(me).nickname })
        val edit = caller.opened(UserEditActivity::class.java)
        // Picking waits until ossInfo has been loaded for the screen.
        waitFor { edit.mDatabind.data!!.ossInfo.get() != null }

        pick(edit) { edit.mDatabind.click!!.selectAcatar() }
        waitFor { edit.mDatabind.data!!.imagePaht.get().orEmpty().isNotEmpty() }
        pick(edit) { edit.mDatabind.click!!.addBg() }
        waitFor { edit.mDatabind.data!!.bgPaht.get().orEmpty().isNotEmpty() }
        edit.mDatabind.inctitle.tvToolbarRight.performClick()
        // A non-empty avatar shows the save reached the server. Both saved fields are then
        // compared with the paths the screen holds.
        waitFor { server.users.byId(me).avatar.isNotEmpty() }

        val user = server.users.byId(me)
        assertEquals(edit.mDatabind.data!!.imagePaht.get(), user.avatar)
        assertEquals(edit.mDatabind.data!!.bgPaht.get(), user.portrait)
        listOf(user.avatar, user.portrait).forEach {
            // Each saved URL's part after the host marker maps to a file under
            // filesDir/oss/app-media/, and that file must be the full 4096 bytes.
            val stored = File(RuntimeEnvironment.getApplication().filesDir, "oss/app-media/" + it.substringAfter(".oss.stand-in/"))
            assertEquals(4096L, stored.length())
        }
    }

    /** Opens the picker the way [open] does and picks the device's first picture in it. */
    private fun pick(edit: UserEditActivity, open: () -> Unit) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores a second tap within a moment
        open()
        val picker = edit.opened(PictureSelectorSupporterActivity::class.java)
        val grid = picker.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        // Once loaded, the grid holds exactly the one registered picture.
        waitFor { grid.adapter?.itemCount == 1 }
        // btnCheck selects the picture and ps_complete_select confirms the choice; settle then
        // lets the result reach the edit screen.
        grid.row(0).findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        settle()
    }

    /**
     * first throws if the dialog holds no DateWheelLayout.
     */
    private fun findWheels(dialog: AlertDialog): DateWheelLayout =
        all(dialog.window!!.decorView).filterIsInstance<DateWheelLayout>().first()

    private fun findWheel(dialog: AlertDialog): NumberPicker =
        all(dialog.window!!.decorView).filterIsInstance<NumberPicker>().first()

    /**
     * Depth-first with each parent before its children, so first() on the result finds the
     * outermost match.
     */
    private fun all(view: android.view.View): List<android.view.View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
