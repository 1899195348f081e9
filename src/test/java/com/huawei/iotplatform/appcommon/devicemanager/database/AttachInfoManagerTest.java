/*
 * Stores an attach entry for a package that has no device map. It then updates that package's
 * attach status with one device response and reads the entry back through the same singleton
 * manager.
 */
package com.huawei.iotplatform.appcommon.devicemanager.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A status update for a package whose stored entry has no device map yet keeps the new devices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttachInfoManagerTest {
    @Test
    public void updateOfEntryWithoutMapKeepsDevices() {
        AttachInfoEntity stored = new AttachInfoEntity();
        stored.setPackageName("com.example.app");
        AttachInfoManager.getInstance().put(stored, false);
        AttachInfoEntity.Response response = new AttachInfoEntity.Response();
        response.setDeviceId("dev-1");
        // Status 1 applies to the single response, and that response's device id is the key looked
        // up below.
        AttachInfoManager.getInstance().updateAttachStatus("com.example.app", 1, Collections.singletonList(response));
        AttachInfoEntity entity = AttachInfoManager.getInstance().get("com.example.app");
        // A null map here would mean the update was lost for an entry that started without one.
        assertNotNull(entity.getAttachInfo());
        assertEquals(1, entity.getAttachInfo().get("dev-1").getAttachState());
    }
}
