/*
 * Checks that a bundle row read back by its bundle id carries the path and icon url it was
 * inserted with.
 */
package com.huawei.smarthome.common.db.dbmanager;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.db.dbtable.othertable.ReactBundleInfoTable;

import cafebabe.AppGlobals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReactBundleInfoManagerTest {
    @Before
    public void setUp() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        // clear runs after the database is swapped in, so it acts on the same database the test
        // then writes to.
        ReactBundleInfoManager.getInstance().clear();
    }

    @Test
    public void getReadsBundlePathAndIconUrl() {
        ReactBundleInfoTable table = new ReactBundleInfoTable();
        table.setBundleName("bundle");
        table.setBundleId("id1");
        table.setBundlePath("/data/bundle");
        table.setBundleIconUrl("https://example.com/icon.png");
        ReactBundleInfoManager.getInstance().insert(table);

        // The lookup key is the bundle id, not the bundle name.
        ReactBundleInfoTable stored = ReactBundleInfoManager.getInstance().get("id1");
        assertEquals("/data/bundle", stored.getBundlePath());
        assertEquals("https://example.com/icon.png", stored.getBundleIconUrl());
    }
}
