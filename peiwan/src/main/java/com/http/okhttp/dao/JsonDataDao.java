/*
 * Maps JsonData objects to rows of the JSON_DATA table, whose columns are _id, KEY and VAL, in
 * that order. greenDAO calls bindValues to fill insert and update statements, readEntity to build
 * objects from cursors, and updateKeyAfterInsert to copy the new row id back into the entity.
 * Column order in Properties, in createTable and in the bind and read methods must stay the same,
 * since all of them use fixed positions.
 */
package com.http.okhttp.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.http.okhttp.greendao.JsonData;

/**
 * DAO for table "JSON_DATA", in the form greenDAO generates.
 */
public class JsonDataDao extends AbstractDao<JsonData, Long> {

    public static final String TABLENAME = "JSON_DATA";

    /**
     * Properties of entity JsonData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the cursor offsets added in readKey and readEntity; Id maps to _id
         * and is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Val = new Property(2, String.class, "val", false, "VAL");
    }


    public JsonDataDao(DaoConfig config) {
        super(config);
    }

    public JsonDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"JSON_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"VAL\" TEXT);"); // 2: val
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JSON_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JsonData entity) {
        // Clearing first matters because statements are reused: a null field skips its bind, so
        // without this the statement would keep the previous entity's value instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound (NULL), so SQLite assigns the next AUTOINCREMENT value on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String val = entity.getVal();
        if (val != null) {
            stmt.bindString(3, val);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JsonData entity) {
        // Same binding as the overload above, for the platform SQLiteStatement; the two overloads
        // must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String val = entity.getVal();
        if (val != null) {
            stmt.bindString(3, val);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; with offset 3, columns 3,
        // 4 and 5 hold id, key and val.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JsonData readEntity(Cursor cursor, int offset) {
        JsonData entity = new JsonData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // val
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JsonData entity, int offset) {
        // Fills an existing object in place, using the same column order as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVal(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(JsonData entity, long rowId) {
        // Writes the generated id into the entity, so later updates and deletes of the same object
        // find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JsonData entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JsonData entity) {
        // True once the entity has an id, whether set by hand or written back by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() on JsonData rows, which are matched by _id.
        return true;
    }

}
