// Stand-in for AMap's MyLocationStyle: how the "my location" layer follows the fixes.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;
    private int type = LOCATION_TYPE_LOCATE;
    private long interval = 2000;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public int getMyLocationType() {
        return type;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }
}
