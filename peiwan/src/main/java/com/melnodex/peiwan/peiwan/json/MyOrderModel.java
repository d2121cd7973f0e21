package com.melnodex.peiwan.peiwan.json;

import java.io.Serializable;

/** An order as the evaluation screen shows it: the game, sum units of order_unit, its day and time, the player's avatar and the status ("0" to "5"). */
public class MyOrderModel implements Serializable {
    private String id;
    private String name;
    private String sum;
    private String order_unit;
    private String day_time;
    private String avatar;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSum() {
        return sum;
    }

    public String getOrder_unit() {
        return order_unit;
    }

    public String getDay_time() {
        return day_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStatus() {
        return status;
    }
}
