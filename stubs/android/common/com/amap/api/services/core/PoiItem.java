// Stand-in for AMap search's PoiItem: one place found by PoiSearch.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private final String cityName;
    private final String provinceName;
    private final String adName;
    private final int distance;

    /**
     * AMap's PoiItem is built from an id, a point, a title and a snippet. This stub has no POI id,
     * and its fields are fixed at construction.
     */
    public PoiItem(String title, String snippet, LatLonPoint latLonPoint, String cityName, String provinceName, String adName, int distance) {
        this.title = title;
        this.snippet = snippet;
        this.latLonPoint = latLonPoint;
        this.cityName = cityName;
        this.provinceName = provinceName;
        this.adName = adName;
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /** The district. */
    public String getAdName() {
        return adName;
    }

    /** Metres from the search bound's centre; -1 when the search had no centre. */
    public int getDistance() {
        return distance;
    }
}
