package com.http.okhttp.greendao;

/**
 * One stored JSON value under a key (table JSON_DATA, see dao.JsonDataDao); SaveData keeps the
 * login in one such row.
 */
public class JsonData {
    private Long id;
    private String key;
    private String val;

    public JsonData() {
    }

    public JsonData(Long id, String key, String val) {
        this.id = id;
        this.key = key;
        this.val = val;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
