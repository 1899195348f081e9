/*
 * Checks that deleting by house id removes the member rows of that house and leaves the rows of
 * other houses. The test builds an in-memory SQLite table from the manager's own create statement
 * and puts one member in each of two houses. It then routes the app database through a proxy that
 * calls the same-named SQLite method. The previous database is kept in a field and put back after
 * the test.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

/**
 * Deleting the members of one house removes that house's rows only.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseMemberTableManagerTest {
    /**
     * Read when the test object is built, before the test swaps in the proxy, so restoreDatabase
     * puts back the original.
     */
    private final AppDatabase previous = AppGlobals.getDatabase();

    @After
    public void restoreDatabase() {
        AppGlobals.setDatabase(previous);
    }

    @Test
    public void deleteByHouseIdRemovesTheMembersOfThatHouse() {
        // create(null) gives an in-memory database, so nothing is written to disk.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL(HouseMemberTableManager.CREATE_TABLE_SQL);
        for (String houseId : new String[] {"house-1", "house-2"}) {
            ContentValues row = new ContentValues();
            row.put("userId", "user-1");
            row.put("houseId", houseId);
            row.put("memberId", "member-1");
            db.insert("HouseMemberTable", null, row);
        }
        // delete(table, where, args) has the same signature on both, so calls go straight through.
        AppGlobals.setDatabase((AppDatabase) Proxy.newProxyInstance(AppDatabase.class.getClassLoader(),
            new Class<?>[] {AppDatabase.class}, (proxy, method, args) ->
                SQLiteDatabase.class.getMethod(method.getName(), method.getParameterTypes()).invoke(db, args)));

        // The return value is the number of rows deleted: 1, for the single member of house-1.
        assertEquals(1, HouseMemberTableManager.getInstance().delete("house-1"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "HouseMemberTable", "houseId = 'house-1'"));
        // The house-2 row is the only one left.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "HouseMemberTable"));
    }
}
