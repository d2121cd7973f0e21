/*
 * Parses the charging check reply: the base class supplies code and msg, and fastjson fills the
 * three fields below through their setters.
 */
package com.ixnenor.common.bean;

import com.ixnenor.common.base.JsonRequestBase;

/** Whether a call costs: free, charged, coins per minute. */
public class JsonRequestCheckIsCharging extends JsonRequestBase {
    private int is_free;
    private int is_need_charging;
    /**
     * Kept as the text received; no numeric conversion happens here, so callers parse it if they
     * need a number.
     */
    private String charging_coin;

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_need_charging() {
        return is_need_charging;
    }

    public void setIs_need_charging(int is_need_charging) {
        this.is_need_charging = is_need_charging;
    }

    public String getCharging_coin() {
        return charging_coin;
    }

    public void setCharging_coin(String charging_coin) {
        this.charging_coin = charging_coin;
    }
}
