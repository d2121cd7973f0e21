/*
 * Gives each session its own JsonDataDao, built from a clone of the master's config, so the
 * identity scope chosen here belongs to this session alone.
 */
package com.http.okhttp.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.http.okhttp.greendao.JsonData;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig jsonDataDaoConfig;

    private final JsonDataDao jsonDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions made by the same
        // DaoMaster; without a registration, get returns null and clone throws.
        jsonDataDaoConfig = daoConfigMap.get(JsonDataDao.class).clone();
        jsonDataDaoConfig.initIdentityScope(type);

        jsonDataDao = new JsonDataDao(jsonDataDaoConfig, this);

        registerDao(JsonData.class, jsonDataDao);
    }

    public void clear() {
        // Empties the cached entities, so later loads build fresh objects from the database.
        jsonDataDaoConfig.clearIdentityScope();
    }

    public JsonDataDao getJsonDataDao() {
        return jsonDataDao;
    }

}
