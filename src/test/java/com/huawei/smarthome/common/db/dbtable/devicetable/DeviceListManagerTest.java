/*
 * Checks reads after writes in the device list manager: delete leaves getDeviceList empty, the
 * other-device list shows rows inserted after it was first read, and two refreshes of the
 * sensitive list leave the one device id in it once.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.SmartHomeDatabase;

import cafebabe.AppGlobals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceListManagerTest {
    @Before
    public void setUp() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
    }

    /**
     * Wraps one entity named after its id; e2eCtrl is the only setting that differs between tests.
     */
    private static List<MainHelpEntity> entities(String deviceId, int e2eCtrl) {
        MainHelpEntity entity = new MainHelpEntity();
        entity.setDeviceId(deviceId);
        entity.setDeviceName("Device " + deviceId);
        entity.setE2eCtrl(e2eCtrl);
        return Collections.singletonList(entity);
    }

    @Test
    public void deleteEmptiesCachedDeviceList() {
        DeviceListManager.insert(entities("001", 0));
        assertEquals(1, DeviceListManager.getDeviceList().size());

        // delete is called on an instance while the reads are static, and the next read must see
        // the deletion.
        new DeviceListManager().delete();

        assertTrue(DeviceListManager.getDeviceList().isEmpty());
    }

    @Test
    public void otherDeviceListShowsRowsInsertedAfterFirstRead() {
        // This first read happens while the list is still empty, before the insert.
        DeviceListManager.getOtherDeviceList();

        DeviceListManager.insertOtherList(entities("002", 0));

        assertEquals(1, DeviceListManager.getOtherDeviceList().size());
    }

    @Test
    public void sensitiveDeviceRefreshReplacesList() {
        // This device has e2eCtrl 1, and the sensitive list is expected to hold its id.
        DeviceListManager.insert(entities("003", 1));
        DeviceListManager.qureySensitiveDeviceList();
        // A second refresh must replace the list, so the id still appears only once.
        DeviceListManager.qureySensitiveDeviceList();

        assertEquals(Collections.singletonList("003"), DeviceListManager.getSensitiveDevices());
    }
}
