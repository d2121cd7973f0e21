// Stand-in for AMap's map controller (the renderer is not rebuilt): it keeps the camera position,
// and a camera move reports its end to the listener, as the map does once it has moved. The "my
// location" layer hands on to Android's LocationManager (its last known fix); a screenshot is a
// blank picture of the view's size; every point of the view reads as the camera's centre.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private final View view;
    private OnCameraChangeListener listener;
    private OnMyLocationChangeListener locationListener;
    private MyLocationStyle locationStyle = new MyLocationStyle();
    private CameraPosition position;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.listener = listener;
    }

    public CameraPosition getCameraPosition() {
        return position;
    }

    public void animateCamera(CameraUpdate update) {
        CameraPosition next = update.apply(position);
        if (next == null) return;
        position = next;
        if (listener != null) {
            listener.onCameraChange(next);
            listener.onCameraChangeFinish(next);
        }
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public Projection getProjection() {
        return new Projection();
    }

    public class Projection {
        public LatLng fromScreenLocation(Point point) {
            return position == null ? null : position.target;
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        locationStyle = style;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        locationListener = listener;
    }

    /** The last known fix, told once the caller has set its listener; LOCATION_TYPE_LOCATE moves the camera there. */
    public void setMyLocationEnabled(boolean enabled) {
        if (!enabled) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            LocationManager manager = (LocationManager) view.getContext().getSystemService(android.content.Context.LOCATION_SERVICE);
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last == null) return;
            if (locationListener != null) locationListener.onMyLocationChange(last);
            if (locationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
                float zoom = position == null ? 17 : position.zoom;
                moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(last.getLatitude(), last.getLongitude()), zoom, 0, 0)));
            }
        });
    }

    public void getMapScreenShot(OnMapScreenShotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        listener.onMapScreenShot(bitmap);
        listener.onMapScreenShot(bitmap, 1);
    }
}
