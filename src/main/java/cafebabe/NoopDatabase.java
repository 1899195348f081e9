/*
 * Implements the database interface with operations that do nothing and report failure or
 * emptiness. Counts and row ids come back as -1, batch updates as false and queries as a new empty
 * list, and execSql has no effect. No table, selection or value argument is read, so null
 * arguments are accepted everywhere.
 */
package cafebabe;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NoopDatabase implements AppDatabase {
    private static final int EMPTY_LENGTH = 0;
    private static final int INVALID_VALUE = -1;

    @Override // cafebabe.AppDatabase
    public int batchDelete(String str, String str2, List<String[]> list) {
        // Returns -1 here and in the other int and long methods rather than 0, which a count of
        // affected rows could legitimately be.
        return -1;
    }

    @Override // cafebabe.AppDatabase
    public long batchInsert(String str, List<ContentValues> list) {
        return -1;
    }

    /**
     * Has no override marker, unlike the other methods, but answers the same as batchUpdate:
     * false.
     */
    public boolean batchNewUpdate(String str, List<ContentValues> list, String str2, List<String[]> list2) {
        return false;
    }

    @Override // cafebabe.AppDatabase
    public boolean batchUpdate(String str, List<ContentValues> list, String str2, List<String[]> list2) {
        return false;
    }

    @Override // cafebabe.AppDatabase
    public int countQuery(String str, String[] strArr) {
        return -1;
    }

    @Override // cafebabe.AppDatabase
    public int delete(String str, String str2, String[] strArr) {
        return -1;
    }

    @Override // cafebabe.AppDatabase
    public long deleteAndInsert(String str, List<ContentValues> list, String str2, String[] strArr) {
        return -1;
    }

    @Override // cafebabe.AppDatabase
    public void execSql(String str) {
    }

    @Override // cafebabe.AppDatabase
    public long insert(String str, String str2, ContentValues contentValues) {
        return -1;
    }

    @Override // cafebabe.AppDatabase
    public List<Map<String, Object>> query(String str, String[] strArr, String str2, String[] strArr2) {
        // A new empty list is returned on each call, so a caller adding to it does not affect
        // later results.
        return new ArrayList(0);
    }

    @Override // cafebabe.AppDatabase
    public List<Map<String, Object>> rawQuery(String str, String[] strArr) {
        return new ArrayList(0);
    }

    @Override // cafebabe.AppDatabase
    public int update(String str, ContentValues contentValues, String str2, String[] strArr) {
        return -1;
    }

    @Override // cafebabe.AppDatabase
    public List<Map<String, Object>> query(String str, String[] strArr, String str2, String[] strArr2, String str3) {
        return new ArrayList(0);
    }
}
