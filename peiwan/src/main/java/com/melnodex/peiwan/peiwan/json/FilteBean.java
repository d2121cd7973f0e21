/*
 * An immutable holder of four filter strings, fixed in the constructor; with no setters, changing
 * a filter means building a new instance.
 */
package com.melnodex.peiwan.peiwan.json;

/** The filter chosen in AccompanyFilterPopWindow: skill features, a price range and the city. */
public class FilteBean {
    private final String otherKey;
    /**
     * Min and max prices are passed through as given strings, so nothing here ensures either is
     * numeric or that min does not exceed max.
     */
    private final String minPrice;
    private final String maxPrice;
    private final String city;

    public FilteBean(String otherKey, String minPrice, String maxPrice, String city) {
        this.otherKey = otherKey;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.city = city;
    }

    public String getOtherKey() {
        return otherKey;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getCity() {
        return city;
    }
}
