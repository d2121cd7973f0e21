/*
 * Holds one gift amount option as two strings, set either through the two-argument constructor or
 * through the setters after the no-argument constructor; sum is never parsed here.
 */
package com.http.okhttp.bean;

/** An amount choice of the gift panel, with its name. */
public class GiftCountBean {
    private String sum;
    private String name;

    public GiftCountBean() {
    }

    public GiftCountBean(String sum, String name) {
        this.sum = sum;
        this.name = name;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
