/*
 * Builds 32 devices from a fixed pattern of status strings and sorts them with the fragment's
 * static comparator. It then checks that the result is one run of offline devices followed by all
 * the online ones. A second test checks that equal statuses compare as zero, which a consistent
 * comparator needs.
 */
package com.huawei.smarthome.homeskill.common.activity;

import static org.junit.Assert.assertEquals;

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
 * A room's device list of 32 with repeated statuses sorts as loadDevices does it, without the comparator breaking
 * its contract: offline devices first, then online ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RelativeDeviceFragmentTest {
    /**
     * Each '1' becomes an online device and each '0' an offline one, giving 12 ones and 20 zeros.
     * The length 32 is the smallest at which TimSort leaves plain binary insertion sort, so a
     * comparator that breaks its contract can throw here.
     */
    private static final String PATTERN = "01000010100001000101100010100111";

    private static DeviceInfoTable device(String status) {
        DeviceInfoTable device = new DeviceInfoTable();
        device.setStatus(status);
        return device;
    }

    @Test
    public void sortsThirtyTwoDevicesWithRepeatedStatuses() {
        List<DeviceInfoTable> devices = new ArrayList<>();
        int online = 0;
        for (char c : PATTERN.toCharArray()) {
            devices.add(device(c == '1' ? "online" : "offline"));
            online += c == '1' ? 1 : 0;
        }

        // The lambda only forwards to compareByStatus, so a contract exception from the sort fails
        // the test before any assertion runs.
        Collections.sort(devices, (device1, device2) -> RelativeDeviceFragment.compareByStatus(device1, device2));

        for (int i = 0; i < devices.size(); i++) {
            // For this pattern devices.size() - online is 32 - 12 = 20, so indexes 0 to 19 must be
            // offline and 20 to 31 online.
            assertEquals(i < devices.size() - online ? "offline" : "online", devices.get(i).getStatus());
        }
    }

    @Test
    public void sameStatusComparesEqual() {
        // A tie must give zero whichever device comes first for the sort's contract to hold.
        assertEquals(0, RelativeDeviceFragment.compareByStatus(device("online"), device("online")));
        assertEquals(0, RelativeDeviceFragment.compareByStatus(device("offline"), device("offline")));
    }
}
