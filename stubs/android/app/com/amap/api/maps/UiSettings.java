// Stand-in for AMap's UiSettings: keeps the one flag the app sets.
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomInByScreenCenter = true;

    public boolean isZoomInByScreenCenter() {
        return zoomInByScreenCenter;
    }

    public void setZoomInByScreenCenter(boolean value) {
        zoomInByScreenCenter = value;
    }
}
