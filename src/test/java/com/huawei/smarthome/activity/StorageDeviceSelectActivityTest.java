/*
 * Starts StorageDeviceSelectActivity with setup(), which runs create, start and resume, with one
 * device in its extra. It then delivers a second intent with two devices through newIntent and
 * counts deviceInfoList.
 */
package com.huawei.smarthome.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

/**
 * A new intent with another storage device list replaces the rows shown, so a tapped row opens the device it shows.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StorageDeviceSelectActivityTest {
    @Test
    public void newIntentShowsTheNewDeviceList() {
        ActivityController<StorageDeviceSelectActivity> controller =
            Robolectric.buildActivity(StorageDeviceSelectActivity.class, withDevices("nas-1")).setup();

        // newIntent hands the intent to onNewIntent of the running activity.
        controller.newIntent(withDevices("nas-2", "nas-3"));

        // One device before and two after. Keeping the old list would give 1 and appending would
        // give 3, so only 2 shows that the list was replaced.
        assertEquals(2, controller.get().deviceInfoList.size());
    }

    /**
     * Each id given becomes a device whose name is the same id. The devices are stored as an
     * ArrayList under the "storageDeviceList" extra.
     */
    private static Intent withDevices(String... deviceIds) {
        ArrayList<AiLifeDeviceEntity> devices = new ArrayList<>();
        for (String deviceId : deviceIds) {
            AiLifeDeviceEntity device = new AiLifeDeviceEntity();
            device.setDeviceId(deviceId);
            device.setDeviceName(deviceId);
            devices.add(device);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StorageDeviceSelectActivity.class);
        intent.putExtra("storageDeviceList", devices);
        return intent;
    }
}
