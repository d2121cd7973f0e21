/*
 * Robolectric tests of the location pickers, with DeviceGeocoder shadowing Geocoder. Each test
 * starts the app as user 1 and seeds geocoder places and a last-known GPS position. It then drives
 * either the publish screen or the profile editor into a picker and checks what the picker shows
 * and what the test server stores. PublishTestSupport.finish runs after each test.
 */
package com.evranor.library

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evranor.library.PublishTestSupport.pickFirst
import com.evranor.library.PublishTestSupport.server
import com.evranor.library.PublishTestSupport.settle
import com.evranor.library.PublishTestSupport.startApp
import com.evranor.library.activity.LocationActivity
import com.evranor.library.activity.LocationActivity2
import com.evranor.library.activity.PublishActivity
import com.user.library.activity.UserEditActivity
import com.user.library.bean.UserInfoBean
import com.user.library.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The location screens: a place near the device's location, picked for a post or found on the profile editor's map. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class LocationTest {
    @After
    fun finish() = PublishTestSupport.finish()

    /**
     * Only the GPS provider's last known location is set on the shadow LocationManager; a lookup
     * through another provider finds none.
     */
    private fun here(lat: Double, lng: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
        })
    }

    @Test
    fun aPostIsPublishedAtAPlaceNearby() {
        startApp("1")
        // places is shared by every test in the process, so it is cleared before seeding.
        DeviceGeocoder.places.clear()
        DeviceGeocoder.place("西湖", 30.2590, 120.1490)
        DeviceGeocoder.place("断桥", 30.2610, 120.1520)
        // This point is about 15 m from the first place and about 350 m from the second, so the
        // distance sort lists the first place first.
        here(30.2591, 120.1491)
        // A real 2048-byte file gives the media store something to open.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "lake.jpg").apply { writeBytes(ByteArray(2048)) }
        FakeMediaStore.add(file, "image/jpeg")
        // The "media" authority is the one MediaStore content Uris use, so the picker's queries
        // reach FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val publish = pickFirst()
        // Children of the publish layout's root are reached by index: 2 is the title field, 7 the
        // location row and 9 the publish control.
        val content = publish.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (content.getChildAt(2) as EditText).setText("湖边")

        content.getChildAt(7).performClick()
        // The picker is built from the intent the publish screen started, so it receives the
        // extras that screen put in it.
        val picker = Robolectric.buildActivity(LocationActivity2::class.java, shadowOf(publish).nextStartedActivity).setup().get().also { settle() }
        val places = picker.findViewById<RecyclerView>(R.id.searchrecy)
        // The places arrive asynchronously, so the test settles until the adapter holds three
        // rows.
        PublishTestSupport.settleUntil { places.adapter?.itemCount == 3 }
        assertEquals(3, places.adapter!!.itemCount) // "不显示位置" and the two places, nearest first
        val first = places.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("西湖", first.findViewById<TextView>(R.id.tv_title).text.toString())
        first.performClick()
        settle()
        assertEquals(true, picker.isFinishing)
        // The chosen place's name shows in the first child of the publish screen's location row.
        assertEquals("西湖", ((content.getChildAt(7) as ViewGroup).getChildAt(0) as TextView).text.toString())

        content.getChildAt(9).performClick()
        settle()
        val post = server.store.posts.last()
        // location is the place's feature name and city is its locality, which place() defaults to
        // 杭州市.
        assertEquals("西湖" to "杭州市", post.location to post.city)
    }

    @Test
    fun aSearchTypedBeforeTheLocationIsKnownKeepsThePickerOpen() {
        startApp("1")
        // With both location permissions denied, the picker has no position when the search text
        // is typed.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "road.jpg").apply { writeBytes(ByteArray(2048)) }
        FakeMediaStore.add(file, "image/jpeg")
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val publish = pickFirst()
        val content = publish.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        content.getChildAt(7).performClick()
        val picker = Robolectric.buildActivity(LocationActivity2::class.java, shadowOf(publish).nextStartedActivity).setup().get().also { settle() }
        picker.etSearchkey.setText("西湖")
        settle()
        // The test only requires that the picker is still open after the search text changes.
        assertEquals(false, picker.isFinishing)
    }

    @Test
    fun theProfileEditorPicksAPlaceOnTheMap() {
        startApp("1")
        DeviceGeocoder.places.clear()
        DeviceGeocoder.place("西湖", 30.2590, 120.1490)
        DeviceGeocoder.place("灵隐寺", 30.2420, 120.1010)
        here(30.2591, 120.1491)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A plain caller activity starts the editor, so the intent it launched can be read from
        // the caller's shadow.
        UserEditActivity.start(caller, UserInfoBean.Data().apply { userId = "1"; nickname = server.users.byId("1").nickname })
        val edit = Robolectric.buildActivity(UserEditActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get().also { settle() }

        // The binding's click handler is called directly instead of through a view.
        edit.mDatabind.click!!.startLocation()
        val map = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get().also { settle() }
        // the map opens on the device's location
        assertEquals("当前位置：浙江省杭州市西湖", map.mDatabind.tvLocation.text.toString())
        // "灵隐" is a substring of the second place's feature name and not of the first's, so the
        // name lookup returns one place.
        map.etSearchkey.setText("灵隐")
        map.tvSearch.performClick()
        settle()
        assertEquals("灵隐寺", map.mDatabind.searchrecy.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        // The row is clicked through its llbody view.
        map.mDatabind.searchrecy.row(0).findViewById<View>(R.id.llbody).performClick()
        settle()
        assertEquals("当前位置：浙江省杭州市灵隐寺", map.mDatabind.tvLocation.text.toString())
        map.mDatabind.btConfirm.performClick()
        settle()
        assertEquals(true, map.isFinishing)

        // The editor's address is the picked place's full address line: province, city, then name.
        assertEquals("浙江省杭州市灵隐寺", edit.mDatabind.data!!.address.get())
        // The toolbar's right control saves the profile; the test waits for the editor to finish
        // before reading the server.
        edit.mDatabind.inctitle.tvToolbarRight.performClick()
        PublishTestSupport.settleUntil { edit.isFinishing }
        assertEquals("浙江省杭州市灵隐寺", server.users.byId("1").address)
    }
}
