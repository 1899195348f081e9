package com.huawei.app.devicecontrol.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The bridge's sub-device list: tapping a row opens that device's page; an offline device whose entity carries
 * no detail info (a case the row binding allows) opens the offline page like any other offline device.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeDeviceListViewAdapterTest {
    @Test
    public void tappingAnOfflineDeviceWithoutDetailInfoOpensTheOfflinePage() {
        Application app = RuntimeEnvironment.getApplication();
        AiLifeDeviceEntity device = new AiLifeDeviceEntity();
        device.setDeviceId("sub-1");
        device.setDeviceName("lamp");
        device.setStatus("offline");
        List<AiLifeDeviceEntity> devices = new ArrayList<>();
        devices.add(device);
        BridgeDeviceListViewAdapter adapter = new BridgeDeviceListViewAdapter(app);
        adapter.setDeviceList(devices);
        BridgeDeviceListViewAdapter.DeviceViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);

        row.itemView.performClick();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.huawei.smarthome.activity.DeviceOfflineActivity", opened.getComponent().getClassName());
    }
}
