package com.melnodex.peiwan.peiwan.json;

/** A choice of a filter list: the value sent, the title shown, whether it is selected. */
public class StringsBean {
    private String id;
    private String title;
    private boolean select;

    public StringsBean(String id, String title, boolean select) {
        this.id = id;
        this.title = title;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
