/*
 * Checks two reads of the login-info store. After a single-user lookup, the full list still holds
 * every stored user. An access token set to empty reads back as empty. setUp deletes all rows
 * first, so only the rows inserted by each test are present.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.SmartHomeDatabase;

import cafebabe.AppGlobals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HmsLoginInfoTableManagerTest {
    @Before
    public void setUp() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        HmsLoginInfoTableManager.delete();
    }

    private static HmsLoginInfoTable user(String uid) {
        HmsLoginInfoTable table = new HmsLoginInfoTable();
        table.setUid(uid);
        table.setDisplayName("Name " + uid);
        table.setAccessToken("token-" + uid);
        return table;
    }

    @Test
    public void getAllAfterSingleLookupReturnsEveryStoredUser() {
        HmsLoginInfoTableManager.insert(user("user1"));
        HmsLoginInfoTableManager.insert(user("user2"));
        HmsLoginInfoTableManager.remove("user1");
        // Both users go through remove before the single lookup, and the full list is still
        // expected to hold two rows afterwards.
        HmsLoginInfoTableManager.remove("user2");
        HmsLoginInfoTableManager.get("user1");

        assertEquals(2, HmsLoginInfoTableManager.get().size());
    }

    @Test
    public void getAccessTokenAfterClearingReturnsEmpty() {
        HmsLoginInfoTableManager.insert(user("user1"));

        // The token is set to an empty string, not null.
        HmsLoginInfoTableManager.setAccessToken("user1", "");

        assertEquals("", HmsLoginInfoTableManager.getAccessToken("user1"));
    }
}
