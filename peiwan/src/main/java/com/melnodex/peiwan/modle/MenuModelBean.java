package com.melnodex.peiwan.modle;

/** One entry of the mine tab's menu grid: its icon, its title and the flag a tap dispatches on. */
public class MenuModelBean {
    private final int icon;
    private final String title;
    private final String flag;

    public MenuModelBean(int icon, String title, String flag) {
        this.icon = icon;
        this.title = title;
        this.flag = flag;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getFlag() {
        return flag;
    }
}
