// Stand-in for AMap's map controller (the renderer is not rebuilt): it keeps the camera position,
// and a camera move reports its end to the listener, as the map does once it has moved.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private OnCameraChangeListener listener;
    private CameraPosition position;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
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
}
