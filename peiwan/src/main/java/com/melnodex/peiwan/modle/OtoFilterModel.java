/*
 * Plain holder of four int filter values, each with a getter and setter that store what they are
 * given with no checks, so a minimum above the maximum is kept as is.
 */
package com.melnodex.peiwan.modle;

/** The last random-match filter (Random1v1FilterDialog), kept with the device settings: sex, same city, price range. */
public class OtoFilterModel {
    private int random_sex;
    private int random_address;
    /**
     * Both price bounds start at 0, so a new instance reads as a 0 to 0 range until they are set.
     */
    private int random_minPrice;
    private int random_maxPrice;

    public int getRandom_sex() {
        return random_sex;
    }

    public void setRandom_sex(int random_sex) {
        this.random_sex = random_sex;
    }

    public int getRandom_address() {
        return random_address;
    }

    public void setRandom_address(int random_address) {
        this.random_address = random_address;
    }

    public int getRandom_minPrice() {
        return random_minPrice;
    }

    public void setRandom_minPrice(int random_minPrice) {
        this.random_minPrice = random_minPrice;
    }

    public int getRandom_maxPrice() {
        return random_maxPrice;
    }

    public void setRandom_maxPrice(int random_maxPrice) {
        this.random_maxPrice = random_maxPrice;
    }
}
