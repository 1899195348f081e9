/*
 * Checks that update replaces a product's stored base config, so a later get returns the new value
 * and not the one written by insert.
 */
package com.huawei.smarthome.common.db.dbmanager;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;

import cafebabe.AppGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginConfigTableManagerTest {
    @Test
    public void updateStoresNewConfigOfProduct() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        PluginConfigTableManager manager = PluginConfigTableManager.getInstance();
        PluginConfigTable table = new PluginConfigTable();
        table.setProductId("prod1");
        table.setPluginBaseConfig("{\"v\":1}");
        manager.insert(table);

        // The same object is passed to update with only its config changed, so the row can be
        // matched only by the fields left as they were, such as the product id.
        table.setPluginBaseConfig("{\"v\":2}");
        manager.update(table);

        assertEquals("{\"v\":2}", manager.get("prod1").getPluginBaseConfig());
    }
}
