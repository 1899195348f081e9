/*
 * Checks that a Chinese title made only of digits survives a save and a read through
 * DailySignInfoManager. The test replaces the app database with a proxy over an in-memory SQLite
 * table built from the manager's create statement, and puts the previous database back afterwards.
 * The proxy serves the two kinds of call on this path: deleteAndInsert, and every other call,
 * which it answers as a query.
 */
package com.huawei.smarthome.common.db.manager;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;

import com.huawei.smarthome.common.db.table.DailySignInfoTable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Chinese title made only of digits is read back as stored.
 */
@RunWith(RobolectricTestRunner.class)
public class DailySignInfoManagerTest {
    /**
     * Read when the test object is made, before the proxy replaces it, so restoreDatabase puts
     * back the original.
     */
    private final AppDatabase previous = AppGlobals.getDatabase();

    @After
    public void restoreDatabase() {
        AppGlobals.setDatabase(previous);
    }

    /**
     * The app's table store on an SQLite database: rows come back as column maps, integers as Long.
     */
    private static AppDatabase store(SQLiteDatabase db) {
        return (AppDatabase) Proxy.newProxyInstance(AppDatabase.class.getClassLoader(),
            new Class<?>[] {AppDatabase.class}, (proxy, method, args) -> {
                // deleteAndInsert receives table, rows, where and args in that order; the proxy
                // deletes the matching rows, inserts each ContentValues and reports 1.
                if ("deleteAndInsert".equals(method.getName())) {
                    db.delete((String) args[0], (String) args[2], (String[]) args[3]);
                    for (Object values : (List<?>) args[1]) {
                        db.insert((String) args[0], null, (ContentValues) values);
                    }
                    return 1L;
                }
                // Every other method is answered as a query built from table, columns, where and
                // args; any further arguments are not used.
                List<Map<String, Object>> rows = new ArrayList<>();
                try (Cursor cursor = db.query((String) args[0], (String[]) args[1], (String) args[2],
                    (String[]) args[3], null, null, null)) {
                    while (cursor.moveToNext()) {
                        Map<String, Object> row = new HashMap<>();
                        for (int i = 0; i < cursor.getColumnCount(); i++) {
                            // Integer columns become Long and all others come back through
                            // getString, so a text value made of digits stays a String, and a null
                            // column reads as null.
                            row.put(cursor.getColumnName(i), cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER
                                ? (Object) cursor.getLong(i) : cursor.getString(i));
                        }
                        rows.add(row);
                    }
                }
                return rows;
            });
    }

    @Test
    public void digitOnlyChineseTitleIsReadBack() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL(DailySignInfoManager.CREATE_TABLE_SQL);
        AppGlobals.setDatabase(store(db));
        DailySignInfoTable item = new DailySignInfoTable();
        // Only the Chinese title is set; every other field keeps its default.
        item.setTitleCn("2024");

        DailySignInfoManager.setDailySignInfoTables(Collections.singletonList(item));

        // The stored text is expected back unchanged, as the same string.
        assertEquals("2024", DailySignInfoManager.getDailySignInfoTables().get(0).getTitleCn());
    }
}
