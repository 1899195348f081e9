/*
 * Puts one online speaker into the device list singleton and makes it the current speaker by
 * reflection. It then sends an offline status with an empty device id and checks that the same
 * speaker object now reads offline.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

/**
 * A status update with an empty device id goes to the current speaker.
 */
@RunWith(RobolectricTestRunner.class)
public class JsCallModuleTest {
    @Test
    public void emptyDeviceIdUpdatesCurrentSpeaker() throws ReflectiveOperationException {
        DeviceInfoEntity speaker = new DeviceInfoEntity();
        speaker.setDeviceId("dev1");
        speaker.setStatus("online");
        DeviceListSingleton devices = DeviceListSingleton.getInstance();
        // Wrapping the list in an ArrayList gives a modifiable list, unlike the fixed one from
        // singletonList.
        devices.setSpeakerList(new ArrayList<>(Collections.singletonList(speaker)));
        // The field is private and is reached by its name, so renaming it makes getDeclaredField
        // throw NoSuchFieldException.
        Field current = DeviceListSingleton.class.getDeclaredField("mCurrentSpeaker");
        current.setAccessible(true);
        // The same object as in the list is set, so the status check reads whichever reference was
        // updated.
        current.set(devices, speaker);
        JsCallModule.updateDeviceStatus("", "offline");
        assertEquals("offline", speaker.getStatus());
    }
}
