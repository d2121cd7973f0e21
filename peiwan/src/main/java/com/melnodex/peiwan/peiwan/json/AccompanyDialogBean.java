/*
 * A mutable name paired with a selected flag; select starts false and changes only through
 * setSelect.
 */
package com.melnodex.peiwan.peiwan.json;

/** An item of a choice list dialog. */
public class AccompanyDialogBean {
    private String name;
    private boolean select;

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
