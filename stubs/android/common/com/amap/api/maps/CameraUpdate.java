// Stand-in for AMap's CameraUpdate: a new camera position, or a zoom on the current one.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    private final CameraPosition position;
    private final float zoom;

    CameraUpdate(CameraPosition position, float zoom) {
        this.position = position;
        this.zoom = zoom;
    }

    /** The position after this update; a zoom with no position yet gives null. */
    CameraPosition apply(CameraPosition current) {
        if (position != null) return position;
        if (current == null) return null;
        return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
    }
}
