/*
 * Starts UpdateNetworkConfigActivity through setup(). The intent carries only a selected current
 * device under "CURRENT_DEVICE" and no device list. The test checks what ends up in
 * selectedDevices.
 */
package com.huawei.smarthome.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.smarthome.center.DeviceItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

/**
 * With no other device found, the screen sends the Wi-Fi info straight to the current device.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpdateNetworkConfigActivityTest {
    @Test
    public void currentDeviceIsSentWithoutDeviceList() {
        DeviceItem current = new DeviceItem("dev-1");
        // The device is marked selected before it goes into the intent.
        current.setIsSelected(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateNetworkConfigActivity.class);
        intent.putExtra("CURRENT_DEVICE", current);

        UpdateNetworkConfigActivity screen =
            Robolectric.buildActivity(UpdateNetworkConfigActivity.class, intent).setup().get();

        // List.equals compares size and elements in order. So selectedDevices must hold this one
        // device and nothing else.
        assertEquals(Collections.singletonList(current), screen.selectedDevices);
    }
}
