// Stand-in for AMap's Marker: a pin on the map, at a place or held at a point of the view.
package com.amap.api.maps.model;

public class Marker {
    private LatLng position;
    private int x = -1;
    private int y = -1;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public void setPositionByPixels(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
