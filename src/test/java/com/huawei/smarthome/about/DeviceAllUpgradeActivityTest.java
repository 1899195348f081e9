/*
 * Calls two helpers of DeviceAllUpgradeActivity on an instance made with `new`, without starting
 * the activity. resetSubDeviceState is checked on a parent item that holds one sub device.
 * buildHomeDeviceMap fills a home list the caller passes in. That second test first stores a home
 * row through HomeInfoManager, so the helper can find the home by its id.
 */
package com.huawei.smarthome.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The "upgrade all devices" page: devices waiting for network configuration are grouped by home, and a
 * plc-wifi item's sub devices that reported an error are reset.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAllUpgradeActivityTest {
    @Test
    public void resetOfPlcItemClearsEachFailedSubDevice() {
        DeviceUpgradeItem child = new DeviceUpgradeItem("sub-1", "061", "Sub device");
        // The child starts with each field away from its reset value: error 3, a new version,
        // upgrading, and 40 percent. Each assertion below therefore proves that its own field went
        // back to -1 or false.
        child.setErrorCode(3);
        child.setHasNewVersion(true);
        child.setIsUpgrading(true);
        child.setUpgradeProgress(40);
        DeviceUpgradeItem parent = new DeviceUpgradeItem("plc-1", "061", "Plc router");
        parent.setSubDeviceInfos(Arrays.asList(child));

        new DeviceAllUpgradeActivity().resetSubDeviceState(parent);

        assertEquals(-1, child.getErrorCode());
        assertFalse(child.isHasNewVersion());
        assertFalse(child.isUpgrading());
        assertEquals(-1, child.getUpgradeProgress());
    }

    @Test
    public void twoDevicesOfOneHomeListThatHomeOnce() {
        HomeInfoTable home = new HomeInfoTable();
        home.setUserId("user-1");
        home.setHomeId("home-1");
        home.setName("My home");
        HomeInfoManager.insert(Arrays.asList(home));
        List<HomeInfoTable> homes = new ArrayList<>();

        // Both devices carry "home-1". The list must end with one home, so a home id shared by
        // several devices is added only once.
        new DeviceAllUpgradeActivity().buildHomeDeviceMap(
            Arrays.asList(device("dev-1", "home-1"), device("dev-2", "home-1")), homes);

        assertEquals(1, homes.size());
    }

    /**
     * Sets only the device id and the home id. No other field of the row is set here.
     */
    private static DeviceInfoTable device(String deviceId, String homeId) {
        DeviceInfoTable device = new DeviceInfoTable();
        device.setDeviceId(deviceId);
        device.setHomeId(homeId);
        return device;
    }
}
