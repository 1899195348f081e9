/*
 * Checks two cases of the device store. A home lookup made before anything is loaded keeps a row
 * that has no device id. Saving devices for one room does not add a second copy of a device with a
 * MAC-style id from another room. setUp empties the table and invalidates the cache, so each test
 * starts with no rows and no loaded cache.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import com.huawei.smarthome.common.db.SmartHomeDatabase;

import cafebabe.AppGlobals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoManagerTest {
    @Before
    public void setUp() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        AppGlobals.getDatabase().delete(DeviceInfoManager.DATABASE_TABLE, null, null);
        DeviceInfoManager.invalidateCache();
    }

    /**
     * Builds a device of user1 in home1 with an empty JSON info, so only the id and the room vary.
     */
    private static DeviceInfoTable device(String deviceId, long roomId) {
        DeviceInfoTable device = new DeviceInfoTable();
        device.setUserId("user1");
        device.setHomeId("home1");
        device.setDeviceId(deviceId);
        device.setRoomId(roomId);
        device.setDeviceInfo("{}");
        return device;
    }

    @Test
    public void getByHomeBeforeLoadKeepsRowWithoutDeviceId() {
        // Written straight to the table with no deviceid column, so the manager sees this row only
        // through its own read.
        ContentValues row = new ContentValues();
        row.put("userid", "user1");
        row.put("homeid", "home1");
        row.put("deviceinfo", "{}");
        AppGlobals.getDatabase().insert(DeviceInfoManager.DATABASE_TABLE, null, row);

        assertEquals(1, DeviceInfoManager.get(Collections.singletonList("home1")).size());
    }

    @Test
    public void setDeviceInfoForOneRoomDoesNotAddMacDeviceOfOtherRoom() {
        // Room -1 is passed here and both devices are stored; the one with the MAC-style id
        // belongs to room 1.
        DeviceInfoManager.setDeviceInfo("user1", "home1", -1L,
            new ArrayList<>(Arrays.asList(device("AA:BB:CC:DD:EE:FF", 1L), device("dev2", 2L))));

        // Saving only room 2 must leave the room 1 device as a single row.
        DeviceInfoManager.setDeviceInfo("user1", "home1", 2L,
            new ArrayList<>(Collections.singletonList(device("dev2", 2L))));

        // Counted directly in the table by device id; exactly one row is expected.
        assertEquals(1, AppGlobals.getDatabase().query(DeviceInfoManager.DATABASE_TABLE, null,
            "deviceid = ?", new String[] {"AA:BB:CC:DD:EE:FF"}).size());
    }
}
