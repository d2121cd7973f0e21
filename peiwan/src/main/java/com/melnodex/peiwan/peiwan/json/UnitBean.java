/*
 * A unit label and a selected flag; the only constructor sets both, and setters can change them
 * afterwards.
 */
package com.melnodex.peiwan.peiwan.json;

/** A price unit of an order (per round, per hour). */
public class UnitBean {
    private String unit;
    private boolean select;

    /**
     * With no no-arg constructor, every instance built in code states its selection up front.
     */
    public UnitBean(String unit, boolean select) {
        this.unit = unit;
        this.select = select;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
