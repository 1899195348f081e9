/*
 * Seeds the status table directly with a hashed tag id, an encrypted JSON status and a ttl ahead
 * of the current time, then reads it through the manager. It next stores a second tag through the
 * manager and polls until that row appears. The final checks confirm that the write for one tag
 * leaves the other tag's row in place.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import cafebabe.AppCryptoHelper;
import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.OhsDeviceConfigStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OhsDeviceConfigStatusDbManagerTest {
    private static final String TABLE = "OhsDeviceConfigStatusTable";

    /**
     * Counts rows by the tag's sha hash, the same form the seeded row uses and the manager finds.
     * Passing a plain tag id would match nothing.
     */
    private static int countRows(SQLiteDatabase database, String nfcTagId) {
        return DatabaseUtil.countQuery(database, "select count(*) from " + TABLE + " where nfcTagId = ?",
            new String[] {CommonLibUtil.sha(nfcTagId)});
    }

    @Test
    public void storedStatusIsReadBackAndKeptWhenAnotherTagIsSet() throws InterruptedException {
        SdkConfigHolder.setAppContext(RuntimeEnvironment.getApplication());
        SQLiteDatabase database = HomeBaseDbHelper.getInstance(RuntimeEnvironment.getApplication()).getDatabase();
        OhsDeviceConfigStatus status = new OhsDeviceConfigStatus();
        status.setThirdPartyDevId("dev1");
        ContentValues values = new ContentValues();
        values.put("nfcTagId", CommonLibUtil.sha("tag1"));
        values.put("deviceStatus", AppCryptoHelper.encryptText(JsonUtil.toJsonString(status)));
        // The ttl is the current time plus 60000, placing it ahead of now.
        values.put("ttl", System.currentTimeMillis() + 60000L);
        database.insert(TABLE, null, values);

        OhsDeviceConfigStatus stored = OhsDeviceConfigStatusDbManager.get("tag1");
        assertNotNull(stored);
        assertEquals("dev1", stored.getThirdPartyDevId());

        OhsDeviceConfigStatusDbManager.set("tag2", status, 60);
        // Polls up to 100 times at 50 ms, about five seconds in all, because the row may not exist
        // yet when set returns.
        for (int i = 0; i < 100 && countRows(database, "tag2") == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, countRows(database, "tag2"));
        // The seeded tag1 row must still be there after the tag2 write.
        assertEquals(1, countRows(database, "tag1"));
    }
}
