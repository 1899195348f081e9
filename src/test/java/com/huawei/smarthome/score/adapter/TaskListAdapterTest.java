/*
 * Installs a fresh SmartHomeDatabase, stores user1 under last_id, and stores under
 * random_deviceuser1 a JSON fragment cut off after its first key. isRandomDeviceInList is then
 * asked about a list holding one empty DeviceCardItemEntity and must answer false rather than
 * throw or report a match.
 */
package com.huawei.smarthome.score.adapter;

import static org.junit.Assert.assertFalse;

import cafebabe.AppGlobals;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The random-device task looks up the device picked for today in the stored record.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskListAdapterTest {
    @Test
    public void unreadableStoredPickIsNotInTheDeviceList() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        DataBaseApi.setInternalStorage("last_id", "user1");
        // The key is "random_device" followed by the user id stored under last_id.
        DataBaseApi.setInternalStorage("random_deviceuser1", "{\"deviceId\":");

        TaskListAdapter adapter = new TaskListAdapter(RuntimeEnvironment.getApplication());

        assertFalse(adapter.isRandomDeviceInList(Collections.singletonList(new DeviceCardItemEntity())));
    }
}
