/*
 * Checks that a version row inserted with an empty category can still be updated and then found by
 * getMatched for its product.
 */
package com.huawei.smarthome.common.db.dbmanager;

import static org.junit.Assert.assertNotNull;

import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceVersionInfoTable;

import cafebabe.AppGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceVersionInfoDataTableManagerTest {
    @Test
    public void updateMatchesRowInsertedWithEmptyCategory() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        DeviceVersionInfoDataTableManager manager = new DeviceVersionInfoDataTableManager();
        DeviceVersionInfoTable table = new DeviceVersionInfoTable();
        table.setProductId("prod1");
        table.setVersion("1.0.0");
        // An empty category, not null, is the case under test, and the update below has to match
        // the row stored with it.
        table.setCategory("");
        table.setAppVersionMatch("12.0");
        manager.insert(table);

        // The same object is reused with only the matched flag changed.
        table.setMatched(1);
        manager.update(table);

        assertNotNull(manager.getMatched("prod1"));
    }
}
