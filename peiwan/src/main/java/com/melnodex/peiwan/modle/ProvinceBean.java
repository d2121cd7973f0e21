package com.melnodex.peiwan.modle;

import java.util.List;

/** A province of the hometown picker (asset province.json): its name and cities, each with its areas. */
public class ProvinceBean {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /** The name, as the picker shows it. */
    @Override
    public String toString() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
