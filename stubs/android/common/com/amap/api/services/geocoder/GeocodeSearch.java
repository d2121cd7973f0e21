// Working replacement for AMap's reverse geocoding (AMap's servers can't be had): it answers from
// Android's Geocoder on the main thread, with AMap's success code 1000, or 1804 when the geocoder
// fails or knows no address there.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private final Context context;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RegeocodeAddress address = null;
            try {
                List<Address> found = new Geocoder(context).getFromLocation(query.point.getLatitude(), query.point.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    address = new RegeocodeAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getFeatureName(), a.getLocality(), a.getAdminArea());
                }
            } catch (IOException ignored) {
            }
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(query, address), address == null ? 1804 : 1000);
        });
    }
}
