/*
 * Writes backup rows for two different accounts straight into the RouterCfg table through the
 * app's database helper. It then sends the receiver three broadcasts that must leave them,
 * followed by the account-removal broadcast, counting the rows after each stage. The database is
 * opened and closed around every write and read.
 */
package com.huawei.smarthome.hilink.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseHelperHiLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * When the HMS account is removed from the phone (and no HMS login is left) every stored router backup is deleted,
 * of every account; a login-success broadcast without a login and other broadcasts leave the backups alone.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterSystemBroadReceiverTest {
    /**
     * Opens the database, counts RouterCfg rows and closes it again, so each count sees whatever
     * the receiver has written since.
     */
    private static long backups(DataBaseHelperHiLink helper) {
        SQLiteDatabase db = helper.getDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "RouterCfg");
        helper.closeDatabase();
        return count;
    }

    @Test
    public void accountRemovalDeletesAllRouterBackups() {
        Application app = RuntimeEnvironment.getApplication();
        App.setAppContext(app);
        DataBaseHelperHiLink helper = DataBaseHelperHiLink.getInstance(app);
        SQLiteDatabase db = helper.getDatabase();
        for (String hwId : new String[] {"user-1", "user-2"}) {
            ContentValues row = new ContentValues();
            row.put("sn", "SN-" + hwId);
            row.put("hwid", hwId);
            // The cfg value is arbitrary JSON; only row counts are asserted.
            row.put("cfg", "{\"wifi\":\"home\"}");
            db.insert("RouterCfg", null, row);
        }
        helper.closeDatabase();
        RouterSystemBroadReceiver receiver = new RouterSystemBroadReceiver();

        // An anonymous login, a boot and an intent with no action: none of the three may delete a
        // row, so both remain.
        receiver.onReceive(app, new Intent("com.huawei.hwid.loginSuccess.anonymous"));
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        receiver.onReceive(app, new Intent());
        assertEquals(2, backups(helper));

        // No HMS login is set up in this test, so the removal must delete the rows of both
        // accounts, leaving zero.
        receiver.onReceive(app, new Intent("com.huawei.hwid.ACTION_REMOVE_ACCOUNT"));
        assertEquals(0, backups(helper));
    }
}
