/*
 * Fetches the database from the HomeSkillDbHelper singleton on every call and returns early when
 * it is null or the table or SQL is null. query turns each cursor row into a map from column name
 * to a typed value through readValue. deleteAndInsert runs the delete and the inserts inside one
 * transaction. update passes on the count of changed rows.
 */
package cafebabe;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's default database: HomeSkill.db, opened by {@link HomeSkillDbHelper}. Failures are
 * logged and answered with -1 (writes) or an empty list (queries), as the NoOpDatabase does.
 */
public class DefaultDatabaseImpl implements SqlDatabase {
    public static final String TAG = "DefaultDatabaseImpl";

    @Override
    public void execSql(String rawSql) {
        SQLiteDatabase db = HomeSkillDbHelper.getInstance().getDatabase();
        // A null database or SQL string returns without logging anything.
        if (db == null || rawSql == null) {
            return;
        }
        try {
            db.execSQL(rawSql);
        } catch (SQLException e) {
            AppLogger.error(true, TAG, "execSql error");
        }
    }

    @Override
    public List<Map<String, Object>> query(String tableName, String[] column, String selection, String[] args) {
        // The capacity of 10 is only an initial size; the list grows with the rows.
        List<Map<String, Object>> rows = new ArrayList<>(10);
        SQLiteDatabase db = HomeSkillDbHelper.getInstance().getDatabase();
        if (db == null || tableName == null) {
            return rows;
        }
        // try-with-resources closes the cursor even when reading fails; rows added before an
        // exception stay in the returned list, so a failed query can yield a partial result.
        try (Cursor cursor = db.query(tableName, column, selection, args, null, null, null)) {
            while (cursor.moveToNext()) {
                // Keys are column names, so a later column with the same name overwrites an
                // earlier one in the row map.
                Map<String, Object> row = new HashMap<>(cursor.getColumnCount());
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.put(cursor.getColumnName(i), readValue(cursor, i));
                }
                rows.add(row);
            }
        } catch (SQLException | IllegalStateException e) {
            AppLogger.error(true, TAG, "query error");
        }
        return rows;
    }

    /**
     * Deletes the rows the selection matches and inserts the given rows in one transaction; the
     * result is the last inserted row id, or -1 when nothing was inserted or the transaction failed.
     */
    @Override
    public long deleteAndInsert(String tableName, List<ContentValues> values, String selection, String[] args) {
        SQLiteDatabase db = HomeSkillDbHelper.getInstance().getDatabase();
        if (db == null || tableName == null) {
            return -1;
        }
        // Holds the id of the last insert only. SQLiteDatabase.insert returns -1 for a failed row
        // without throwing, so with ids 7, 8 and then a failed row the result is -1 even though
        // the commit goes ahead.
        long result = -1;
        // beginTransaction sits before the try, so the finally block ends only a transaction that
        // was really begun.
        db.beginTransaction();
        try {
            db.delete(tableName, selection, args);
            // With null values only the delete runs and is committed, while the result stays -1.
            if (values != null) {
                for (ContentValues row : values) {
                    result = db.insert(tableName, null, row);
                }
            }
            // If an exception skips this line, endTransaction rolls back the delete as well as any
            // inserts.
            db.setTransactionSuccessful();
        } catch (SQLException | IllegalStateException e) {
            AppLogger.error(true, TAG, "deleteAndInsert error");
            result = -1;
        } finally {
            db.endTransaction();
        }
        return result;
    }

    @Override
    public int update(String tableName, ContentValues values, String selection, String[] args) {
        SQLiteDatabase db = HomeSkillDbHelper.getInstance().getDatabase();
        if (db == null || tableName == null) {
            return -1;
        }
        try {
            // Returns the number of rows changed; 0 means nothing matched, unlike -1 for an error.
            return db.update(tableName, values, selection, args);
        } catch (SQLException | IllegalStateException e) {
            AppLogger.error(true, TAG, "update error");
            return -1;
        }
    }

    /**
     * Maps each SQLite storage class to a Java value: INTEGER gives Long, FLOAT gives Double, BLOB
     * gives byte[], NULL gives null, and text (the default) gives String.
     */
    private static Object readValue(Cursor cursor, int index) {
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(index);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(index);
            case Cursor.FIELD_TYPE_BLOB:
                return cursor.getBlob(index);
            case Cursor.FIELD_TYPE_NULL:
                return null;
            default:
                return cursor.getString(index);
        }
    }
}
