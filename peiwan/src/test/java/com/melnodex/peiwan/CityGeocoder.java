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
    /** The threads of the lookups. */
    static final List<Thread> lookedUpOn = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        lookedUpOn.add(Thread.currentThread());
        return place == null ? Collections.emptyList() : Collections.singletonList(place);
    }
}
