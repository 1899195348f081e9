/*
 * Covers a static name-length check and a delete that must reach the weighings. The delete test
 * swaps the global AppDatabase for a dynamic proxy backed by an in-memory SQLite database. It
 * seeds one weighing row and asserts that the table is empty after deleteUser. The database that
 * was global before the test is captured at construction and put back after each test, so the swap
 * does not leak.
 */
package com.huawei.app.devicecontrol.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;

import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

/**
 * The scale's user list: names of 1 to 64 display characters are accepted, and deleting a user deletes their weighings.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyWeightDataManagerTest {
    /**
     * JUnit creates a new instance for each test method, so this captures whatever database is
     * global just before each test runs.
     */
    private final AppDatabase previous = AppGlobals.getDatabase();

    @After
    public void restoreDatabase() {
        AppGlobals.setDatabase(previous);
    }

    @Test
    public void nameOf64CharactersIsValid() {
        // 64 characters pass and 65 fail, so the bound is inclusive at exactly 64.
        assertTrue(BodyWeightDataManager.isNameLengthValid("a".repeat(64)));
        assertFalse(BodyWeightDataManager.isNameLengthValid("a".repeat(65)));
    }

    @Test
    public void deletingAUserDeletesTheirWeighings() {
        // create(null) opens a database that lives only in memory and is discarded when it is
        // closed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL(UserDataManager.CREATE_TABLE_SQL);
        db.execSQL(WeightDataManager.CREATE_TABLE_SQL);
        // The weighing is stored under user-1, the same id given to the user that is deleted
        // below.
        db.execSQL("insert into WeightData(userId, weight, measureTime) values ('user-1', '70', '2024-06-01')");
        // Deletes reach the database; loading finds nothing stored, so the list is filled below.
        AppGlobals.setDatabase((AppDatabase) Proxy.newProxyInstance(AppDatabase.class.getClassLoader(),
            new Class<?>[] {AppDatabase.class}, (proxy, method, args) -> "delete".equals(method.getName())
                ? db.delete((String) args[0], (String) args[1], (String[]) args[2])
                : "query".equals(method.getName()) ? new ArrayList<>() : 0L));
        BodyWeightDataManager manager = new BodyWeightDataManager();
        // The in-memory entry carries the seeded row's user id and measure time.
        WeightDataTable weighing = new WeightDataTable();
        weighing.setWeightDataUserId("user-1");
        weighing.setMeasureTime("2024-06-01");
        manager.weightDataTableList.add(weighing);
        UserDataTable user = new UserDataTable();
        user.setUserDataId("user-1");

        manager.deleteUser(user);
        // Counts rows straight from SQLite, so the assertion sees only deletes that went through
        // the proxy's delete branch.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, WeightDataManager.DATABASE_TABLE));
    }
}
