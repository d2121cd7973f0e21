/*
 * Replaces Android's Geocoder in Robolectric tests with a list of places kept in a companion
 * object, which tests clear and fill before use. Reverse lookups return those places ordered by
 * distance from the given point, and name lookups return those whose feature name contains the
 * query.
 */
package com.evranor.library

import android.location.Address
import android.location.Geocoder
import android.location.Location
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** The device's geocoder for the tests: the places in [places], nearest first, or by name. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        val places = ArrayList<Address>()

        /**
         * The address line joins province, city and name, e.g. 浙江省杭州市西湖 with the default province
         * and city.
         */
        fun place(name: String, lat: Double, lng: Double, city: String = "杭州市", province: String = "浙江省") = places.add(Address(Locale.CHINA).apply {
            featureName = name
            setAddressLine(0, "$province$city$name")
            latitude = lat
            longitude = lng
            locality = city
            adminArea = province
        })
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = places.sortedBy {
        // Location.distanceBetween writes the distance in metres into out[0], which becomes the
        // sort key; maxResults then caps the list.
        FloatArray(1).also { out -> Location.distanceBetween(latitude, longitude, it.latitude, it.longitude, out) }[0]
    }.take(maxResults)

    @Implementation
    fun getFromLocationName(name: String, maxResults: Int): List<Address> = places.filter { it.featureName.contains(name) }.take(maxResults)
}
