/*
 * Pairs arg0 with an order_time_end string, set through the two-argument constructor or the
 * setters.
 */
package com.melnodex.peiwan.peiwan.json;

public class OtherSkillInfoBean {
    private String arg0;
    private String order_time_end;

    /**
     * Leaves both fields null. It must stay, because declaring the other constructor removes
     * Java's implicit no-arg one.
     */
    public OtherSkillInfoBean() {
    }

    public OtherSkillInfoBean(String arg0, String order_time_end) {
        this.arg0 = arg0;
        this.order_time_end = order_time_end;
    }

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String arg0) {
        this.arg0 = arg0;
    }

    public String getOrder_time_end() {
        return order_time_end;
    }

    public void setOrder_time_end(String order_time_end) {
        this.order_time_end = order_time_end;
    }
}
