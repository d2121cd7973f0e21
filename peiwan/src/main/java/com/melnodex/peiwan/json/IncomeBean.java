package com.melnodex.peiwan.json;

/** One income entry, or (title true) the heading of a month in the income list. */
public class IncomeBean {
    private boolean title;
    private String month;
    private String content;
    private String income;
    private String addtime;

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getContent() {
        return content;
    }

    public String getIncome() {
        return income;
    }

    public String getAddtime() {
        return addtime;
    }
}
