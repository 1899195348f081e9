/*
 * Turns a fixed 32-character pattern into devices with a boolean online flag and sorts them with
 * the fragment's static compareByOnline. It then checks for one block of offline devices before
 * all the online ones. A second test checks that ties return zero.
 */
package com.huawei.smarthome.homeskill.environment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A list of 32 devices with many sharing the same online state sorts as initView does it, without the comparator
 * breaking its contract: offline devices first, then online ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceListFragmentTest {
    /**
     * This is the same pattern as RelativeDeviceFragmentTest: 12 ones for online devices and 20
     * zeros for offline ones. At 32 elements TimSort stops relying on insertion sort alone and can
     * detect a comparator that breaks its contract.
     */
    private static final String PATTERN = "01000010100001000101100010100111";

    private static DeviceInfoTable device(boolean isOnline) {
        DeviceInfoTable device = new DeviceInfoTable();
        device.setIsOnline(isOnline);
        return device;
    }

    @Test
    public void sortsThirtyTwoDevicesWithRepeatedOnlineStates() {
        List<DeviceInfoTable> devices = new ArrayList<>();
        int online = 0;
        for (char c : PATTERN.toCharArray()) {
            devices.add(device(c == '1'));
            online += c == '1' ? 1 : 0;
        }

        // A contract exception thrown from this sort would fail the test before any assertion.
        Collections.sort(devices, (device1, device2) -> DeviceListFragment.compareByOnline(device1, device2));

        for (int i = 0; i < devices.size(); i++) {
            // With 12 online devices, positions 0 to 19 must be offline and positions 20 to 31
            // online.
            if (i < devices.size() - online) {
                assertFalse(devices.get(i).isOnline());
            } else {
                assertTrue(devices.get(i).isOnline());
            }
        }
    }

    @Test
    public void sameOnlineStateComparesEqual() {
        // Ties in both states must return zero for the sort to stay consistent.
        assertEquals(0, DeviceListFragment.compareByOnline(device(true), device(true)));
        assertEquals(0, DeviceListFragment.compareByOnline(device(false), device(false)));
    }
}
