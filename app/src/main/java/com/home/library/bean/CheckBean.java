/*
 * Holds a text label with checked and visibility flags for one selectable item; the plain setters
 * change the fields without raising change notifications.
 */
package com.home.library.bean;

import androidx.databinding.BaseObservable;

public class CheckBean extends BaseObservable {

    private String text;
    /**
     * These are boxed Booleans, so a setter may store null and the matching getter then returns
     * null.
     */
    private Boolean isChecked = false, visibility = false;

    public CheckBean(String text) {
        this.text = text;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public Boolean getVisibility() {
        return visibility;
    }

    public void setVisibility(Boolean visibility) {
        this.visibility = visibility;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
