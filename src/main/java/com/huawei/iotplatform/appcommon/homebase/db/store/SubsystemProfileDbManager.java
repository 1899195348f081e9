/*
 * Stores subsystem profiles in SQLite, keyed by subsystem type and language, through static
 * methods only. Reads take the first row that matches the pair and copy its four columns into a
 * SubsystemProfileTable. Writes delete any row with that pair and then insert the new one, which
 * keeps at most one row per pair when all writes go through this class. Each call gets the
 * database again from HomeBaseDbHelper.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.db.table.SubsystemProfileTable;

import java.util.List;
import java.util.Map;

/**
 * 子系统画像表：one profile per subsystem type and language.
 */
public class SubsystemProfileDbManager {
    private static final String TAG = "SubsystemProfileDbManager";

    private static final String TABLE_NAME = "subsystemProfile";

    private static final String COLUMN_TYPE = "type";

    private static final String COLUMN_LANGUAGE = "language";

    private static final String COLUMN_CONTENT = "profileContent";

    private static final String COLUMN_VERSION = "version";

    private static final String[] COLUMNS = {COLUMN_TYPE, COLUMN_LANGUAGE, COLUMN_CONTENT, COLUMN_VERSION};

    /**
     * Shared by the query and the delete, so reads and replacements match rows on the same type
     * and language pair.
     */
    private static final String WHERE_TYPE_LANGUAGE = COLUMN_TYPE + " = ? and " + COLUMN_LANGUAGE + " = ? ";

    /**
     * Schema: autoincrement id, a required type of up to 64 characters, language up to 32, profile
     * content as text and version up to 64.
     */
    public static final String CREATE_TABLE_SQL = "create table IF NOT EXISTS " + TABLE_NAME
            + "(_id integer primary key autoincrement," + COLUMN_TYPE + " NVARCHAR(64) not null,"
            + COLUMN_LANGUAGE + " NVARCHAR(32)," + COLUMN_CONTENT + " text," + COLUMN_VERSION + " NVARCHAR(64))";

    private SubsystemProfileDbManager() {
    }

    private static SQLiteDatabase getDatabase() {
        if (SdkConfigHolder.getAppContext() == null) {
            Log.error(true, TAG, "app context is null");
            return null;
        }
        try {
            return HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext()).getDatabase();
        } catch (SQLiteException exception) {
            Log.error(true, TAG, "get database error");
            return null;
        }
    }

    public static SubsystemProfileTable getSubsystemProfileTable(String type, String language) {
        List<Map<String, Object>> rows = DatabaseUtil.query(getDatabase(), TABLE_NAME, COLUMNS, WHERE_TYPE_LANGUAGE,
                new String[] {type, language});
        // Only the first matching row is used; no row gives null.
        Map<String, Object> row = CompatUtil.getFirstElement(rows);
        if (row == null) {
            return null;
        }
        SubsystemProfileTable table = new SubsystemProfileTable();
        table.setType(asString(row.get(COLUMN_TYPE)));
        table.setLanguage(asString(row.get(COLUMN_LANGUAGE)));
        table.setProfileContent(asString(row.get(COLUMN_CONTENT)));
        table.setVersion(asString(row.get(COLUMN_VERSION)));
        return table;
    }

    /**
     * The stored version of the profile, or "" when none is stored.
     */
    public static String getSubsystemProfileVersion(String type, String language) {
        SubsystemProfileTable table = getSubsystemProfileTable(type, language);
        // Both a missing row and a row without a version give "", so callers need only one empty
        // check.
        return table == null || table.getVersion() == null ? "" : table.getVersion();
    }

    /**
     * Replaces the row of the table's type and language; returns the new row id, -1 on failure.
     */
    public static long updateSubsystemProfile(SubsystemProfileTable table) {
        if (table == null) {
            return -1L;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_TYPE, table.getType());
        values.put(COLUMN_LANGUAGE, table.getLanguage());
        values.put(COLUMN_CONTENT, table.getProfileContent());
        values.put(COLUMN_VERSION, table.getVersion());
        SQLiteDatabase database = getDatabase();
        // The delete runs before the insert so the pair keeps a single row; the two steps are not
        // wrapped in a transaction.
        DatabaseUtil.delete(database, TABLE_NAME, WHERE_TYPE_LANGUAGE,
                new String[] {table.getType(), table.getLanguage()});
        // The returned id comes from this insert alone; the outcome of the delete is not checked.
        return DatabaseUtil.insert(database, TABLE_NAME, null, values);
    }

    public static int deleteAll() {
        // Passing null as the where clause removes every row of the table; the count of removed
        // rows is returned.
        return DatabaseUtil.delete(getDatabase(), TABLE_NAME, null, null);
    }

    /**
     * Column values come back as Object; a null column stays null instead of becoming "null".
     */
    private static String asString(Object value) {
        return value == null ? null : value.toString();
    }
}
