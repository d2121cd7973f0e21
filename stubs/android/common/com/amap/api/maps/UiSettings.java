// Stand-in for AMap's UiSettings: keeps the flags the apps set.
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomInByScreenCenter = true;
    private boolean zoomControlsEnabled = true;

    public boolean isZoomInByScreenCenter() {
        return zoomInByScreenCenter;
    }

    public void setZoomInByScreenCenter(boolean value) {
        zoomInByScreenCenter = value;
    }

    public void setZoomControlsEnabled(boolean value) {
        zoomControlsEnabled = value;
    }
}
