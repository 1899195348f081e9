/*
 * Fills SceneFragmentHelper's static device cache with two devices and looks both up with one
 * comma-separated id string. It checks that the joined result carries both ids and both names in
 * order, and that the cached fan entry keeps its own id and name. The @After step empties the
 * static cache so later tests start without these devices.
 */
package com.huawei.hiscenario.create.helper;

import static org.junit.Assert.assertEquals;

import com.huawei.hiscenario.create.bean.DeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Looking up several cached devices at once leaves the device cache as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneFragmentHelperTest {
    @After
    public void clearCache() {
        SceneFragmentHelper.setDataDeviceList(null);
    }

    @Test
    public void multipleLookupKeepsCachedDevices() {
        DeviceInfo lamp = new DeviceInfo();
        lamp.setDeviceId("lamp1");
        lamp.setDeviceName("Lamp");
        DeviceInfo fan = new DeviceInfo();
        fan.setDeviceId("fan1");
        fan.setDeviceName("Fan");
        SceneFragmentHelper.setDataDeviceList(Arrays.asList(lamp, fan));

        // The ids are joined by a comma with no spaces, and the names come back joined in the same
        // order, "Lamp,Fan".
        DeviceInfo joined = SceneFragmentHelper.getMultipleDeviceInfoInSmartHome("lamp1,fan1");

        assertEquals("lamp1,fan1", joined.getDeviceId());
        assertEquals("Lamp,Fan", joined.getDeviceName());
        // Checking the fan object itself catches a lookup that builds the joined info by writing
        // into a cached device.
        assertEquals("fan1", fan.getDeviceId());
        assertEquals("Fan", fan.getDeviceName());
    }
}
