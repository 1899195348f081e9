/*
 * Checks that update writes a member's new device count to the shareDevNum column of the matching
 * stored row. An in-memory SQLite table is made from the manager's create statement and holds one
 * member row with a count of 2. The app database is replaced by a proxy that forwards each call to
 * the same-named SQLite method. The previous database is restored after the test.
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
 * Updating a stored member writes its new shared device count.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoManagerTest {
    /**
     * Captured at construction, before the proxy is swapped in, so restoreDatabase puts back the
     * original.
     */
    private final AppDatabase previous = AppGlobals.getDatabase();

    @After
    public void restoreDatabase() {
        AppGlobals.setDatabase(previous);
    }

    @Test
    public void updateStoresTheChangedDeviceCount() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL(MemberInfoManager.CREATE_TABLE_SQL);
        ContentValues row = new ContentValues();
        row.put("userId", "user-1");
        row.put("homeId", "home-1");
        row.put("memberId", "member-1");
        row.put("memberInfo", "stored");
        // The row is stored with isJoined 1 and a count of 2, so a count of 5 afterwards can only
        // come from the update.
        row.put(MemberInfoManager.COLUMN_IS_JOINED, 1);
        row.put(MemberInfoManager.COLUMN_SHARE_DEV_NUM, 2);
        db.insert(MemberInfoManager.DATABASE_TABLE, null, row);
        // update(table, values, where, args) has the same signature on both, so calls go straight through.
        AppGlobals.setDatabase((AppDatabase) Proxy.newProxyInstance(AppDatabase.class.getClassLoader(),
            new Class<?>[] {AppDatabase.class}, (proxy, method, args) ->
                SQLiteDatabase.class.getMethod(method.getName(), method.getParameterTypes()).invoke(db, args)));
        MemberInfoTable member = new MemberInfoTable();
        member.setUserId("user-1");
        member.setHomeId("home-1");
        member.setMemberId("member-1");
        // The user, home and member ids match the stored row, and isJoined is the same 1.
        member.setIsJoined(1);
        member.setMemberDevNum(5);

        // 1 is the number of rows the update changed.
        assertEquals(1, MemberInfoManager.update(member));
        // The count is set through setMemberDevNum but read from the shareDevNum column.
        assertEquals(5, DatabaseUtils.longForQuery(db, "select shareDevNum from MemberInfoTable", null));
    }
}
