/*
 * Stores one place whose name, address and two coordinates are fixed in the constructor. A select
 * flag is the only value that can change afterwards.
 */
package com.melnodex.peiwan.json;

/** A place found around the map's centre: its name, address, coordinates, and whether it is the one picked. */
public class LocationInfo {
    private final String addressName;
    private final String address;
    private final double latitude;
    private final double lonTitude;
    /**
     * Starts false because the constructor does not set it, so a selection must be marked through
     * setSelect.
     */
    private boolean select;

    /**
     * Takes its values in the order name, address, latitude, then lonTitude.
     */
    public LocationInfo(String addressName, String address, double latitude, double lonTitude) {
        this.addressName = addressName;
        this.address = address;
        this.latitude = latitude;
        this.lonTitude = lonTitude;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLonTitude() {
        return lonTitude;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
