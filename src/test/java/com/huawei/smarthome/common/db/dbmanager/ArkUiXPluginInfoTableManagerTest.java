/*
 * Checks that update and delete each match the one row inserted for a product when given the same
 * table object that was inserted, each returning 1 as the count of matched rows.
 */
package com.huawei.smarthome.common.db.dbmanager;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;

import cafebabe.AppGlobals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArkUiXPluginInfoTableManagerTest {
    private final ArkUiXPluginInfoTableManager manager = ArkUiXPluginInfoTableManager.getInstance();

    private ArkUiXPluginInfoTable table;

    @Before
    public void setUp() {
        // The database is replaced before the insert, so each test starts from a fresh database
        // holding only this row.
        AppGlobals.setDatabase(new SmartHomeDatabase());
        table = new ArkUiXPluginInfoTable();
        table.setProductId("prod1");
        table.setInstallStatus(1);
        table.setVersionCode(10);
        table.setBundleName("com.example.plugin");
        table.setMainModule("entry");
        manager.insert(table);
    }

    @Test
    public void updateMatchesRowStoredUnderMappedProductId() {
        // Only the folder changes, so the fields the row was inserted with stay the same for the
        // match.
        table.setFolder("newFolder");

        assertEquals(1, manager.update(table));
    }

    @Test
    public void deleteMatchesRowStoredUnderMappedProductId() {
        assertEquals(1, manager.delete(table));
    }
}
