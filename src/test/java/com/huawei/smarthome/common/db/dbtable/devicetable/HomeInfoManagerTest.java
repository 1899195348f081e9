/*
 * Checks that inserting a home that already exists, now with a new name, leaves a single row for
 * that home id instead of adding a second.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.SmartHomeDatabase;

import cafebabe.AppGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeInfoManagerTest {
    @Test
    public void insertOfExistingHomeKeepsOneRow() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        HomeInfoTable home = new HomeInfoTable();
        home.setUserId("user1");
        home.setHomeId("home1");
        home.setName("Home");
        home.setRole("owner");
        HomeInfoManager.insert(home);

        home.setName("New name");
        HomeInfoManager.insert(home);

        // The count comes from querying the database itself, not from HomeInfoManager's own reads.
        assertEquals(1, AppGlobals.getDatabase()
            .query(HomeInfoManager.DATABASE_TABLE, null, "homeid = ?", new String[] {"home1"}).size());
    }
}
