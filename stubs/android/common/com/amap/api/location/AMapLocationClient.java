// Stand-in for AMap's location client (a device service): it hands on to Android's LocationManager
// (the last known fix of the GPS or network provider, else the next GPS fix) and fills the address
// from Android's Geocoder. Without the location permission it reports error 12, as AMap does.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private LocationListener pending;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * These do nothing in this stub, and locating never depends on them. AMap's SDK requires the
     * privacy calls before its client will locate.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}

    public static void updatePrivacyAgree(Context context, boolean isAgree) {}

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                deliver(new AMapLocation(12, "缺少定位权限", 0, 0, null, null, null));
                return;
            }
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            // With a last known fix, this stub reports once and requests no updates, even without
            // onceLocation. AMap keeps locating at the option's interval.
            if (last != null) {
                report(last);
                return;
            }
            pending = location -> {
                if (option.isOnceLocation()) stopLocation();
                report(location);
            };
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0f, pending, Looper.getMainLooper());
        });
    }

    public void stopLocation() {
        if (pending != null) ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(pending);
        pending = null;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location location) {
        String address = "", province = "", city = "";
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getFeatureName();
                province = a.getAdminArea();
                city = a.getLocality();
            }
        } catch (java.io.IOException ignored) {
        }
        deliver(new AMapLocation(0, "success", location.getLatitude(), location.getLongitude(), address, province, city));
    }

    private void deliver(AMapLocation location) {
        if (listener != null) listener.onLocationChanged(location);
    }
}
