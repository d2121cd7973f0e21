/*
 * Mutable holder of an id, a name and a select flag: both strings start null, select starts false,
 * and every setter stores its value with no checks.
 */
package com.melnodex.peiwan.modle;

/** A report reason. */
public class ReportModel {
    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
