/*
 * Checks that deleting a user's only owner home makes the earliest-owner-home lookup return an
 * empty string. The lookup is read once before the delete, so the second read must show the
 * removal and not the first answer.
 */
package com.huawei.smarthome.common.db;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;

import cafebabe.AppGlobals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeDataBaseApiTest {
    @Before
    public void setUp() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        // getEarliestOwnerHomeId takes no user id, so this stored value is the only user context
        // the test sets up for it.
        DataBaseApi.setInternalStorage("last_id", "user1");
    }

    @Test
    public void deleteHomeInfoResetsCachedEarliestOwnerHome() {
        HomeInfoTable home = new HomeInfoTable();
        home.setUserId("user1");
        home.setHomeId("home1");
        home.setName("Home");
        home.setRole("owner");
        HomeDataBaseApi.setHomeInfo("user1", Collections.singletonList(home));
        assertEquals("home1", HomeDataBaseApi.getEarliestOwnerHomeId());

        HomeDataBaseApi.deleteHomeInfo("user1", "home1");

        assertEquals("", HomeDataBaseApi.getEarliestOwnerHomeId());
    }
}
