package com.melnodex.peiwan;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;

/** The device's geocoder in a test: the place set here is found at any position. */
@Implements(Geocoder.class)
public class CityGeocoder {
    static Address place;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return place == null ? Collections.emptyList() : Collections.singletonList(place);
    }
}
