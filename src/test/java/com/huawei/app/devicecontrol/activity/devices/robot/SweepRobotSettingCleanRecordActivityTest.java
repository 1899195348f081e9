/*
 * Checks that a cloud history reply handled on another thread reaches the clean-record list only
 * when the main looper runs. handleHistoryResponse is called from a plain thread that is then
 * joined, so the call has returned before the first count is read. The count is still 0 because
 * the list change waits on the paused main looper, and idling that looper brings it to 1.
 */
package com.huawei.app.devicecontrol.activity.devices.robot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

/**
 * The sweeping robot's clean-record page adds the rows of a cloud reply to its list on the main thread only.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SweepRobotSettingCleanRecordActivityTest {
    @Test
    public void recordsFromTheCallbackThreadReachTheListOnTheMainThread() throws InterruptedException {
        SweepRobotSettingCleanRecordActivity page =
            Robolectric.buildActivity(SweepRobotSettingCleanRecordActivity.class).setup().get();
        DeviceHistoryListEntity row = new DeviceHistoryListEntity();
        row.setServiceId("cleanRecord");
        row.setData("{}");
        DeviceHistoryEntity reply = new DeviceHistoryEntity();
        reply.setDeviceHistoryEntities(Collections.singletonList(row));
        // The total count of 1 matches the single row in the reply.
        reply.setTotalCount(1);

        // A fresh thread stands in for the network callback thread, so the call is made off the
        // main thread.
        Thread callback = new Thread(() -> page.handleHistoryResponse(reply, new GetDeviceHistoryDataEntity()));
        callback.start();
        // Joining guarantees the callback has returned before the count is checked, so a count of
        // 0 cannot come from a call still running.
        callback.join();
        assertEquals(0, page.mAdapter.getCount());

        // Only running the main looper's queue delivers the posted row to mAdapter.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, page.mAdapter.getCount());
    }
}
