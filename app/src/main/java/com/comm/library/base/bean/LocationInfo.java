package com.comm.library.base.bean;

/**
 * Location picked on the map screens. A fresh instance has 0.0 coordinates and null texts, which
 * observers treat as "no location selected".
 */
public class LocationInfo {
    private double latitude;//纬度
    private double longitude;//经度
    private String selectAddress;//选择的地址
    private String city;//城市
    private String province;//省份

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getSelectAddress() {
        return selectAddress;
    }

    public void setSelectAddress(String selectAddress) {
        this.selectAddress = selectAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
