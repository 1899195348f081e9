/*
 * Checks that one getDatabase followed by one closeDatabase on the shared helper leaves that
 * database closed.
 */
package com.huawei.smarthome.common.db.feedbacktable;

import static org.junit.Assert.assertFalse;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shared feedback database closes once its last user releases it.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    @Test
    public void lastCloseClosesTheDatabase() {
        DatabaseHelper helper = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getDatabase();

        // The test took the database only once, so this single close is the last release.
        helper.closeDatabase();

        assertFalse(db.isOpen());
    }
}
