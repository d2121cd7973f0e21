package com.http.okhttp.greendao;

import android.content.Context;

import com.http.okhttp.OkGoApplication;
import com.http.okhttp.dao.JsonDataDao;

import java.util.List;

/**
 * Key-value store over the JSON_DATA table of OkGoApplication's database.
 */
public class JsonDataManage {
    private static JsonDataManage instance;
    private final JsonDataDao dao;

    private JsonDataManage(JsonDataDao dao) {
        this.dao = dao;
    }

    /** Needs OkGoApplication's database, which is opened first. */
    public static void init(Context context) {
        instance = new JsonDataManage(OkGoApplication.getDaoSession().getJsonDataDao());
    }

    public static JsonDataManage getInstance() {
        return instance;
    }

    /** The latest row stored under key, or null. */
    public JsonData getData(String key) {
        List<JsonData> list = dao.queryBuilder().where(JsonDataDao.Properties.Key.eq(key))
                .orderDesc(JsonDataDao.Properties.Id).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public void saveData(JsonData jsonData) {
        dao.insert(jsonData);
    }

    public void delete(String key) {
        dao.queryBuilder().where(JsonDataDao.Properties.Key.eq(key)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
