/*
 * Opens the group edit page with one light, runs it through leave-and-return twice, then counts
 * row refreshes while a device status event for that light is delivered. The pause, stop, restart,
 * start and resume sequence is repeated twice. Any work that piles up with each return would then
 * show up as more than one refresh. The observer is registered only after those returns, so it
 * counts nothing but what the event causes.
 */
package com.huawei.app.devicecontrol.devicegroup.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.model.ItemDataInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * Picking the lights of a device group: a device's status report refreshes its row once, however often the user
 * has left the page and come back to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
public class DeviceGroupEditActivityTest {
    @Test
    public void aStatusReportRefreshesTheRowOnceAfterTheUserCameBack() {
        ItemDataInfo light = new ItemDataInfo();
        light.setDeviceId("light-1");
        light.setName("light");
        ArrayList<ItemDataInfo> lights = new ArrayList<>();
        lights.add(light);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceGroupEditActivity.class);
        intent.putExtra("edit_type", 0);
        intent.putExtra("product_id", "P001");
        intent.putExtra("device_group_id", "group-1");
        // The room id goes in as a long (7L), not an int.
        intent.putExtra("room_id", 7L);
        intent.putExtra("edit_devices", lights);
        ActivityController<DeviceGroupEditActivity> page =
            Robolectric.buildActivity(DeviceGroupEditActivity.class, intent).setup();
        page.pause().stop().restart().start().resume();
        page.pause().stop().restart().start().resume();
        // A one-element array lets the anonymous observer increment a count that the test reads
        // afterwards.
        int[] refreshes = {0};
        // Overriding the payload variant of onItemRangeChanged catches refreshes both with and
        // without a payload, because the adapter's payload-free notifyItemRangeChanged forwards
        // with a null payload.
        DeviceGroupEditActivity.getAdapter(page.get()).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                refreshes[0]++;
            }
        });

        AiLifeDeviceEntity report = new AiLifeDeviceEntity();
        report.setDeviceId("light-1");
        report.setStatus("offline");
        Intent event = new Intent();
        event.putExtra("entity_key", report);
        // The event is named "device_Status" and carries the report under "entity_key": light-1
        // reported offline.
        EventBus.post(new EventBus.Event("device_Status", event));
        // Runs whatever the post queued on the main looper before the count is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, refreshes[0]);
    }
}
