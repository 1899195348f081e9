/*
 * Puts one device, lamp-1, into SceneFragmentHelper's static device list and builds an event whose
 * params hold a devId with defaultValue plug-2. It expects EAValidationHelper.getEventDeviceInfo
 * to return false. The @After step clears the static list so later tests do not see lamp-1.
 */
package com.huawei.hiscenario.mine.helper;

import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A scene event on a device that is no longer in the home's device list is invalid.
 */
@RunWith(RobolectricTestRunner.class)
public class EAValidationHelperTest {
    @After
    public void tearDown() {
        SceneFragmentHelper.setDataDeviceList(null);
    }

    @Test
    public void eventOnRemovedDeviceIsInvalid() {
        List<DeviceInfo> devices = new ArrayList<>();
        devices.add(DeviceInfo.builder().deviceId("lamp-1").build());
        SceneFragmentHelper.setDataDeviceList(devices);
        JsonObject devId = new JsonObject();
        // The id sits under devId.defaultValue, and plug-2 matches no device in the cached list.
        devId.addProperty("defaultValue", "plug-2");
        JsonObject params = new JsonObject();
        params.add("devId", devId);
        ScenarioTriggerEvent event = new ScenarioTriggerEvent();
        event.setParams(params);

        assertFalse(EAValidationHelper.getEventDeviceInfo(event));
    }
}
