package com.huawei.hilinkcomp.hilink.entity.utils;

import static org.junit.Assert.assertFalse;

import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/**
 * A gateway whose cached device info carries WLAN capabilities but no module capabilities is asked for smart QoS.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCurrentDeviceUtilsTest {
    @Test
    public void deviceInfoWithoutModuleCapabilityHasNoSmartQos() {
        DeviceInfoEntityModel info = new DeviceInfoEntityModel();
        info.setHomeWlanModelCap(new HashMap<>());
        MCCache.setModelData("device-info", info);
        assertFalse(HomeCurrentDeviceUtils.isSupportSmartQos());
    }
}
