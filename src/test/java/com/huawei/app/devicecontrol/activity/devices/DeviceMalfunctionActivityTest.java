/*
 * Opens the malfunction page for a minimal device passed as a JSON string, sets a service number
 * and taps the service-phone row. It then checks that exactly one dial intent was started,
 * carrying that number.
 */
package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device malfunction page opens the dialer once when the user taps its service-phone row.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceMalfunctionActivityTest {
    @Test
    public void tappingTheServicePhoneRowOpensOneDialer() {
        AiLifeDeviceEntity device = new AiLifeDeviceEntity();
        device.setDeviceName("robot");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceMalfunctionActivity.class);
        // The device goes in as fastjson text under "transfer_device_info_flag", not as a
        // parcelable extra.
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(device));
        DeviceMalfunctionActivity page = Robolectric.buildActivity(DeviceMalfunctionActivity.class, intent).setup().get();
        // servicePhone is set after setup, so the tap uses this number whatever the page loaded on
        // its own.
        page.servicePhone = "4000000000";

        // Position and id 3 are the service-phone row; the clicked view is null because the
        // listener is called directly.
        page.errorListView.getOnItemClickListener().onItemClick(page.errorListView, null, 3, 3);

        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals("tel:4000000000", dial.getDataString());
        // A second started activity would mean the tap opened the dialer twice.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
