/*
 * A plain holder for a place sent in a chat: map picture path, coordinates, region name, address
 * and an isMap marker. Each is stored as text with a getter and a setter, except isMap, which has
 * only a setter.
 */
package com.obvitec.tencent.qcloud.tim.uikit.bean;

/** A place sent in a chat: its map picture, coordinates, names, and the old format's marker ("map"). */
public class MapPoiBean {
    private String path;
    /**
     * Latitude and longitude are text, so callers must parse them before any arithmetic.
     */
    private String latitude;
    private String longitude;
    private String regionname;
    private String address;
    private String isMap;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRegionname() {
        return regionname;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIsMap(String isMap) {
        this.isMap = isMap;
    }
}
