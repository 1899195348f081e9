/*
 * Maps ConfigEntity objects to the CONFIG table for greenDAO, using the string column KEY as the
 * primary key. Properties gives each of the four columns an ordinal. createTable builds the table
 * with columns in that same order. The two bindValues overloads write an entity into statement
 * parameters 1 to 4. The readEntity and readKey methods read the same columns back, starting at a
 * cursor offset. The boolean safe field is stored as an INTEGER holding 1 or 0 and is read back as
 * true for any non-zero value.
 */
package com.huawei.smarthome.content.music.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cafebabe.ConfigEntity;
import cafebabe.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * ConfigDao
 *
 */
public class ConfigDao extends AbstractDao<ConfigEntity, String> {
    public static final String TABLENAME = "CONFIG";

    /**
     * Properties of entity ConfigEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal must match the column's position in createTable and the offsets used by the
         * bind and read methods, so KEY is 0 and SAFE is 3.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Safe = new Property(3, boolean.class, "safe", false, "SAFE");
    }


    public ConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     *
     * @param db database
     */
    public static void createTable(Database db) {
        StringBuilder constraint = new StringBuilder("CREATE TABLE ").append("")
            .append("\"CONFIG\" ("
                + "\"KEY\" TEXT PRIMARY KEY NOT NULL ,"
                + "\"VALUE\" TEXT NOT NULL ,"
                + "\"TYPE\" TEXT NOT NULL ,"
                + "\"SAFE\" INTEGER NOT NULL );");
        db.execSQL(constraint.toString());
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public String updateKeyAfterInsert(ConfigEntity entity, long rowId) {
        // The primary key is the entity's own string, so the SQLite row id is ignored and the
        // existing key is returned.
        return entity.key;
    }

    @Override
    public String getKey(ConfigEntity entity) {
        // A null entity yields a null key instead of a dereference.
        if (entity != null) {
            return entity.key;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConfigEntity entity) {
        return entity.key != null;
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ConfigEntity entity) {
        // Clearing first stops values from a previous use of the same statement from carrying over
        // into parameters that are skipped below.
        stmt.clearBindings();

        String key = entity.key;
        // When key is null, parameter 1 is left unbound.
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindString(2, entity.value);
        stmt.bindString(3, entity.type);
        // The boolean is written as 1 for true and 0 for false to match the INTEGER SAFE column.
        stmt.bindLong(4, entity.safe ?
            1L :
            0L);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ConfigEntity entity) {
        stmt.clearBindings();

        String key = entity.key;
        if (key != null) {
            stmt.bindString(1, key);
        }

        stmt.bindString(2, entity.value);
        stmt.bindString(3, entity.type);
        long safeValue = entity.safe ?
            1L :
            0L;
        stmt.bindLong(4, safeValue);
    }

    @Override
    public ConfigEntity readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the entity can sit anywhere in a wider cursor.
        // With offset 2, KEY is read from column 2 and SAFE from column 5.
        int keyIndex = offset + 0;
        ConfigEntity entity = new ConfigEntity(cursor.isNull(keyIndex) ?
            null :
            cursor.getString(keyIndex),
            cursor.getString(offset + 1),
            cursor.getString(offset + 2),
            cursor.getShort(offset + 3) != 0);
        return entity;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // This reads only the key column and returns null for a NULL KEY, using the same offset
        // rule as readEntity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public void readEntity(Cursor cursor, ConfigEntity entity, int offset) {
        int keyIndex = offset + 0;
        // This overload fills an existing entity in place instead of constructing a new one, and
        // uses the same column order and null handling.
        entity.key = cursor.isNull(keyIndex) ?
            null :
            cursor.getString(keyIndex);
        entity.value = cursor.getString(offset + 1);
        entity.type = cursor.getString(offset + 2);
        entity.safe = cursor.getShort(offset + 3) != 0;
    }
}
