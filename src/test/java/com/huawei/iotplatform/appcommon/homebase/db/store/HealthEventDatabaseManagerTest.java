/*
 * Stores a health event with no read flag and reads it back by event id. It then sets the flag on
 * the same object, stores it again, and checks that the new flag is returned.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.homebase.db.table.HealthEventTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthEventDatabaseManagerTest {
    @Test
    public void eventWithoutFlagsCanBeReadAndUpdated() {
        // The static manager reaches the database through this context, so it must be set before
        // any call.
        SdkConfigHolder.setAppContext(RuntimeEnvironment.getApplication());
        HealthEventTable table = new HealthEventTable();
        table.setEventId("event1");
        table.setDeviceId("device1");
        table.setServiceId("sleep");
        table.setOccurTime(1000L);
        HealthEventDatabaseManager.updateHealthEventTable(table);

        HealthEventTable stored = HealthEventDatabaseManager.getHealthEventTable("event1");
        assertNotNull(stored);
        assertEquals("sleep", stored.getServiceId());
        // A read flag that was never set comes back as -1.
        assertEquals(-1, stored.getReadFlag());

        // The original object is changed and written again, so the second write uses the same
        // event id.
        table.setReadFlag(1);
        HealthEventDatabaseManager.updateHealthEventTable(table);
        assertEquals(1, HealthEventDatabaseManager.getHealthEventTable("event1").getReadFlag());
    }
}
