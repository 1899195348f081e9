/*
 * Writes a device config for one product and language through the static manager and reads it back
 * by both keys. It then changes the profile on the record it read, writes that record back, and
 * checks that the next read returns the change.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import static org.junit.Assert.assertEquals;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceConfigTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceConfigDbManagerTest {
    @Test
    public void storedConfigKeepsLanguageAndCanBeUpdated() {
        // The manager reaches the database through this application context, so the context is set
        // first.
        SdkConfigHolder.setAppContext(RuntimeEnvironment.getApplication());
        DeviceConfigTable table = new DeviceConfigTable();
        table.setProductId("prod1");
        table.setLanguage("en");
        table.setProfileContent("profile1");
        DeviceConfigDbManager.updateDeviceConfig(table);

        DeviceConfigTable stored = DeviceConfigDbManager.getDeviceConfig("prod1", "en");
        assertEquals("en", stored.getLanguage());

        // The record written back is the one returned by the read rather than a new one, which
        // checks that a read record can be written back.
        stored.setProfileContent("profile2");
        DeviceConfigDbManager.updateDeviceConfig(stored);
        assertEquals("profile2", DeviceConfigDbManager.getDeviceConfig("prod1", "en").getProfileContent());
    }
}
