// Stand-in for AMap's location fix: coordinates, the address parts and an error code (0 = a fix).
package com.amap.api.location;

/**
 * This stub does not extend Android's Location as AMap's class does, so Location's methods are
 * absent.
 */
public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude, longitude;
    private final String address, province, city;

    AMapLocation(int errorCode, String errorInfo, double latitude, double longitude, String address, String province, String city) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.province = province;
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
