/*
 * Checks that DeviceTimeDelayValueEntity.compareTo stays antisymmetric when one entity has no
 * start and end times.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DeviceTimeDelayValueEntityTest {
    @Test
    public void anEntityWithoutTimesComparesOppositeToAnEntityWithTimes() {
        // Both times stay unset here, unlike on the other entity.
        DeviceTimeDelayValueEntity noTimes = new DeviceTimeDelayValueEntity();
        DeviceTimeDelayValueEntity timed = new DeviceTimeDelayValueEntity();
        timed.setStart("100000");
        timed.setEnd("110000");
        assertEquals(-Integer.signum(timed.compareTo(noTimes)), Integer.signum(noTimes.compareTo(timed)));
    }
}
