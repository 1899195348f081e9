/*
 * Checks that a second call to parseJsonData on DeviceDiscoveryListEntity replaces the device list
 * instead of adding to it.
 */
package com.huawei.smarthome.common.entity.servicetype.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceDiscoveryListEntityTest {
    @Test
    public void aSecondReportReplacesTheDeviceList() {
        DeviceDiscoveryListEntity entity = new DeviceDiscoveryListEntity();
        entity.parseJsonData("{\"devList\":[{\"sn\":\"A1\"},{\"sn\":\"B2\"}]}");
        // This report lists only B2, which was also in the first report.
        entity.parseJsonData("{\"devList\":[{\"sn\":\"B2\"}]}");
        // Appending would give three entries (A1, B2, B2), so a size of 1 shows the list was
        // replaced.
        assertEquals(1, entity.getDeviceList().size());
        assertEquals("B2", entity.getDeviceList().get(0).getSn());
    }
}
